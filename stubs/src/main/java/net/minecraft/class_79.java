package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_79 (LootPoolEntry, net.minecraft.loot.entry.LootPoolEntry): an entry of a pool, with conditions. */
public abstract class class_79 {
    protected final List<class_5341> field_988;

    protected class_79(List<class_5341> conditions) { this.field_988 = conditions; }

    /** True if every condition passes. */
    protected final boolean method_414(class_47 context) {
        for (class_5341 condition : field_988) if (!condition.test(context)) return false;
        return true;
    }

    /**
     * This builder cannot chain entries into alternatives, groups or sequences, which Minecraft's
     * entry builder offers.
     */
    public abstract static class class_80<T extends class_80<T>> {
        private final List<class_5341> conditions = new ArrayList<>();

        protected abstract T method_418();

        public T method_421(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return method_418();
        }

        protected List<class_5341> method_420() { return List.copyOf(conditions); }

        public abstract class_79 method_419();
    }
}
