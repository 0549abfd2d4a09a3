package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's class_52 (LootTable, net.minecraft.loot.LootTable): for the data run a loot table's JSON,
 * at run time its pools (class_9383 loads them).
 */
public class class_52 {
    public static final class_52 field_948 = new class_53().method_338();
    private final JsonObject json;
    private final List<class_55> pools;

    class_52(JsonObject json, List<class_55> pools) {
        this.json = json;
        this.pools = pools;
    }

    /** Rolls every pool into the consumer. */
    public void method_320(class_47 context, Consumer<class_1799> lootConsumer) {
        for (class_55 pool : pools) pool.method_341(lootConsumer, context);
    }

    /** The table in the data-pack format. */
    JsonObject toJson() { return json.deepCopy(); }

    /** Builds a table from its pools (each in the data-pack format). */
    public static class class_53 {
        private final JsonArray pools = new JsonArray();
        private final List<class_55> runPools = new ArrayList<>();
        private class_176 type;

        public class_53 method_334(class_176 type) {
            this.type = type;
            return this;
        }

        /** Adds a pool given in the data-pack format. */
        class_53 pool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        /** Adds a run-time pool. */
        public class_53 method_336(class_55.class_56 pool) {
            runPools.add(pool.method_355());
            return this;
        }

        public class_52 method_338() {
            JsonObject json = new JsonObject();
            if (type != null) json.addProperty("type", type.toString());
            json.add("pools", pools.deepCopy());
            return new class_52(json, List.copyOf(runPools));
        }
    }
}
