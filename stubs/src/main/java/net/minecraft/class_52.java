package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Stand-in for Minecraft's class_52 (LootTable, net.minecraft.loot.LootTable), for the data run: a loot table's JSON. */
public class class_52 {
    private final JsonObject json;

    class_52(JsonObject json) { this.json = json; }

    /** The table in the data-pack format. */
    JsonObject toJson() { return json.deepCopy(); }

    /** Builds a table from its pools (each in the data-pack format). */
    public static class class_53 {
        private final JsonArray pools = new JsonArray();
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

        public class_52 method_338() {
            JsonObject json = new JsonObject();
            if (type != null) json.addProperty("type", type.toString());
            json.add("pools", pools.deepCopy());
            return new class_52(json);
        }
    }
}
