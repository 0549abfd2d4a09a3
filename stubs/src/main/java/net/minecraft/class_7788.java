package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Stand-in for Minecraft's class_7788 (BlockLootTableGenerator / BlockLootSubProvider,
 * net.minecraft.data.server.loottable.BlockLootTableGenerator): block loot tables, one per known block
 * (data/<ns>/loot_table/blocks/<block>.json); a known block without one (unless it drops nothing) fails the run.
 */
public abstract class class_7788 implements class_7791 {
    private static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.method_29180(class_2960.method_60656("loot_table"));

    protected final Set<class_1792> field_40610;
    protected final class_7699 field_40611;
    protected final class_7225.class_7874 field_51845;
    protected final Map<class_5321<class_52>, class_52.class_53> field_40612 = new HashMap<>();

    protected class_7788(Set<class_1792> explosionImmune, class_7699 enabledFeatures, class_7225.class_7874 registries) {
        this.field_40610 = explosionImmune;
        this.field_40611 = enabledFeatures;
        this.field_51845 = registries;
    }

    protected abstract void method_10379();

    /** NeoForge: the blocks that must each have a table. */
    protected Iterable<class_2248> getKnownBlocks() { return class_7923.field_41175; }

    /**
     * Keys a table by the block's registry id, whereas Minecraft uses the loot table key the block
     * itself holds, so a block given another table in its settings is filed differently here.
     */
    private static class_5321<class_52> key(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return class_5321.method_29179(LOOT_TABLE, class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832()));
    }

    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> factory) { field_40612.put(key(block), factory.apply(block)); }

    /** With silk touch the block drops itself; otherwise the item, more with Fortune, decayed by explosions. */
    public class_52.class_53 method_45981(class_2248 block, class_1792 item) {
        JsonObject silkTouch = item(class_7923.field_41175.method_10221(block));
        silkTouch.add("conditions", array(parse("{\"condition\":\"minecraft:match_tool\",\"predicate\":{\"predicates\":{\"minecraft:enchantments\":[{\"enchantments\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}}}")));
        JsonObject drop = item(class_7923.field_41178.method_10221(item));
        drop.add("functions", array(parse("{\"function\":\"minecraft:apply_bonus\",\"enchantment\":\"minecraft:fortune\",\"formula\":\"minecraft:ore_drops\"}"),
                parse("{\"function\":\"minecraft:explosion_decay\"}")));
        JsonObject alternatives = new JsonObject();
        alternatives.addProperty("type", "minecraft:alternatives");
        alternatives.add("children", array(silkTouch, drop));
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", array(alternatives));
        return new class_52.class_53().pool(pool);
    }

    private static JsonObject item(class_2960 id) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", id.toString());
        return entry;
    }

    private static JsonObject parse(String json) { return JsonParser.parseString(json).getAsJsonObject(); }

    private static JsonArray array(JsonObject... elements) {
        JsonArray array = new JsonArray();
        for (JsonObject element : elements) array.add(element);
        return array;
    }

    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> output) {
        method_10379();
        Set<class_5321<class_52>> done = new HashSet<>();
        for (class_2248 block : getKnownBlocks()) {
            class_5321<class_52> key = key(block);
            // Skips by the settings flag rather than by an empty table key as Minecraft does, and
            // never checks the enabled features, so a disabled block still needs a table here.
            if (block.field_23155.dropsNothing || !done.add(key)) continue; // a block made to drop nothing has no table
            class_52.class_53 table = field_40612.remove(key);
            if (table == null) throw new IllegalStateException("Missing loottable '" + key.method_29177() + "' for '" + class_7923.field_41175.method_10221(block) + "'");
            output.accept(key, table);
        }
        if (!field_40612.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + field_40612.keySet());
    }
}
