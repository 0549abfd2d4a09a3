/*
 * Unlike Minecraft's class, the constructor does not reject a minimum above the maximum, or a
 * default outside the range.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1329 (ClampedEntityAttribute, net.minecraft.entity.attribute.ClampedEntityAttribute). */
public class class_1329 extends class_1320 {
    private final double minValue;
    private final double maxValue;

    public class_1329(String translationKey, double fallback, double min, double max) {
        super(translationKey, fallback);
        this.minValue = min;
        this.maxValue = max;
    }

    @Override
    public double method_6165(double value) {
        return Double.isNaN(value) ? this.minValue : Math.max(this.minValue, Math.min(this.maxValue, value));
    }
}
