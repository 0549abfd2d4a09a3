/*
 * Holds an effect's category, colour and attribute modifier templates. method_5555 replaces each
 * template's modifier on an entity's matching attribute, scaled by the amplifier, and method_5562
 * takes it off again.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_1291 (StatusEffect, net.minecraft.entity.effect.StatusEffect). */
public class class_1291 {
    protected final Map<class_6880<class_1320>, class_8634> field_5885 = new LinkedHashMap<>();
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 method_18792() {
        return this.category;
    }

    public boolean method_5573() {
        return this.category == class_4081.field_18271;
    }

    /** Whether method_5572 runs this tick. */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** The per-tick work; returning false ends the effect. */
    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public void method_52520(class_1309 entity, int amplifier) {
    }

    public void method_58620(class_1309 entity, int amplifier) {
    }

    public void method_58617(class_1309 entity, int amplifier, class_1297.class_5529 reason) {
    }

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        this.field_5885.put(attribute, new class_8634(id, amount, operation));
        return this;
    }

    public void method_5555(class_5131 attributes, int amplifier) {
        for (Map.Entry<class_6880<class_1320>, class_8634> entry : this.field_5885.entrySet()) {
            class_1324 instance = attributes.method_45329(entry.getKey());
            if (instance != null) {
                instance.method_6200(entry.getValue().comp_2182());
                instance.method_61163(entry.getValue().method_52522(amplifier));
            }
        }
    }

    public void method_5562(class_5131 attributes) {
        for (Map.Entry<class_6880<class_1320>, class_8634> entry : this.field_5885.entrySet()) {
            class_1324 instance = attributes.method_45329(entry.getKey());
            if (instance != null) instance.method_6200(entry.getValue().comp_2182());
        }
    }

    /** A modifier template: the amount grows with the amplifier (amount * (amplifier + 1)). */
    public static final class class_8634 {
        private final class_2960 id;
        private final double amount;
        private final class_1322.class_1323 operation;

        public class_8634(class_2960 id, double amount, class_1322.class_1323 operation) {
            this.id = id;
            this.amount = amount;
            this.operation = operation;
        }

        public class_2960 comp_2182() {
            return this.id;
        }

        public class_1322 method_52522(int amplifier) {
            return new class_1322(this.id, this.amount * (amplifier + 1), this.operation);
        }
    }
}
