package net.minecraft;

import dev.architectury.event.events.common.LootEvent;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's class_9383 (ReloadableRegistries, net.minecraft.registry.ReloadableRegistries): here the loot tables. */
public class class_9383 {
    static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.method_29180(class_2960.method_60656("loot_table"));

    /**
     * Loads the built-in loot tables (vanilla's listed ones and one per registered entity type; the stand-in has no
     * pools of its own for them): Architectury's MODIFY_LOOT_TABLE fires once per table, and its listeners may add pools.
     */
    public static class_9385 load() {
        Set<class_5321<class_52>> keys = new LinkedHashSet<>(class_39.method_270());
        for (class_1299<?> type : class_7923.field_41177) keys.add(type.method_16351());
        Map<class_5321<class_52>, class_52> tables = new HashMap<>();
        for (class_5321<class_52> key : keys) {
            class_52.class_53 builder = new class_52.class_53();
            LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(key, builder::method_336, true);
            tables.put(key, builder.method_338());
        }
        return new class_9385(tables);
    }

    /** The loaded registries' lookup. */
    public static class class_9385 {
        private final Map<class_5321<class_52>, class_52> lootTables;

        class_9385(Map<class_5321<class_52>, class_52> lootTables) {
            this.lootTables = lootTables;
        }

        /** The table under the key, or the empty table. */
        public class_52 method_58295(class_5321<class_52> key) {
            return lootTables.getOrDefault(key, class_52.field_948);
        }
    }
}
