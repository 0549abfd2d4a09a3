package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Minecraft's class_55 (LootPool, net.minecraft.loot.LootPool): each roll picks one of the entries that apply, by weight. */
public class class_55 {
    private final List<class_79> entries;
    private final int rolls;

    private class_55(List<class_79> entries, int rolls) {
        this.entries = entries;
        this.rolls = rolls;
    }

    public static class_56 method_347() { return new class_56(); }

    public void method_341(Consumer<class_1799> lootConsumer, class_47 context) {
        for (int i = 0; i < rolls; i++) {
            List<class_85> valid = new ArrayList<>();
            int total = 0;
            for (class_79 entry : entries) {
                if (entry instanceof class_85 leaf && leaf.method_414(context)) {
                    valid.add(leaf);
                    // Raw weight, without Minecraft's quality and luck adjustment.
                    total += leaf.field_995;
                }
            }
            if (total <= 0) continue;
            int pick = context.method_294().method_43048(total);
            for (class_85 leaf : valid) {
                pick -= leaf.field_995;
                if (pick < 0) { leaf.generateLoot(lootConsumer, context); break; }
            }
        }
    }

    public static class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        /**
         * Stays one, since no builder method sets it; Minecraft's pools take a roll count and
         * bonus rolls.
         */
        private int rolls = 1;

        public class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.method_419()); return this; }
        public class_55 method_355() { return new class_55(List.copyOf(entries), rolls); }
    }
}
