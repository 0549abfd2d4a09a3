package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * Stand-in for Minecraft's class_2438 (LootTableProvider, net.minecraft.data.server.loottable.LootTableProvider): writes
 * the tables of its sub-providers as data/<ns>/loot_table/<path>.json; a required table missing fails the run.
 */
public class class_2438 implements class_2405 {
    private final class_7784.class_7489 field_11353;
    private final Set<class_5321<class_52>> field_11354;
    private final List<class_7790> field_11355;
    private final CompletableFuture<class_7225.class_7874> field_48953;

    public class_2438(class_7784 output, Set<class_5321<class_52>> requiredTables, List<class_7790> subProviders, CompletableFuture<class_7225.class_7874> registries) {
        this.field_11353 = output.method_45973(class_7784.class_7490.field_39367, "loot_table");
        this.field_11354 = requiredTables;
        this.field_11355 = subProviders;
        this.field_48953 = registries;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 output) {
        return field_48953.thenCompose(lookup -> {
            Map<class_2960, JsonObject> tables = new LinkedHashMap<>();
            for (class_7790 entry : field_11355) {
                entry.provider().apply(lookup).method_10399((key, builder) -> {
                    if (tables.put(key.method_29177(), builder.method_334(entry.paramSet()).method_338().toJson()) != null) {
                        throw new IllegalStateException("Duplicate loot table " + key.method_29177());
                    }
                });
            }
            // Only duplicates and missing required tables are checked here; Minecraft also
            // validates every table against its parameter set and fails the run on any reported
            // problem.
            for (class_5321<class_52> required : field_11354) {
                if (!tables.containsKey(required.method_29177())) throw new IllegalStateException("Missing built-in table: " + required.method_29177());
            }
            List<CompletableFuture<?>> writes = new ArrayList<>();
            tables.forEach((id, json) -> {
                json.addProperty("random_sequence", id.toString());
                writes.add(class_2405.method_10320(output, json, field_11353.method_44107(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() { return "Loot Tables"; }

    /** A sub-provider made from the registries, and the kind of its tables. */
    public record class_7790(Function<class_7225.class_7874, class_7791> provider, class_176 paramSet) {
    }
}
