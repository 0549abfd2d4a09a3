package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_5132 (DefaultAttributeContainer, net.minecraft.entity.attribute.DefaultAttributeContainer). */
public class class_5132 {
    /** Base values by attribute value (holders may differ for one attribute). */
    private final Map<class_1320, Double> baseValues;

    class_5132(Map<class_1320, Double> baseValues) {
        this.baseValues = baseValues;
    }

    public static class_5133 method_26861() {
        return new class_5133();
    }

    /** A fresh instance at this supplier's base value, or the attribute's default if it has none. */
    public class_1324 method_26863(java.util.function.Consumer<class_1324> updateCallback, class_6880<class_1320> attribute) {
        class_1324 instance = new class_1324(attribute, updateCallback);
        Double base = this.baseValues.get(attribute.comp_349());
        if (base != null) instance.method_6192(base);
        return instance;
    }

    public static class class_5133 {
        private final Map<class_1320, Double> baseValues = new HashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            this.baseValues.put(attribute.comp_349(), baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(new HashMap<>(this.baseValues));
        }
    }
}
