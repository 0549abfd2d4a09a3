/*
 * Holds an attribute's default and translation key; unlike Minecraft's class, it stores the
 * tracked flag and category but never reads them back.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1320 (EntityAttribute, net.minecraft.entity.attribute.EntityAttribute). */
public class class_1320 {
    private final String translationKey;
    private final double fallback;
    private boolean tracked;
    private class_9764 category;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public double method_6169() {
        return this.fallback;
    }

    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    public class_1320 method_60493(class_9764 category) {
        this.category = category;
        return this;
    }

    /** Bounds a computed value; the plain attribute has none. */
    public double method_6165(double value) {
        return value;
    }

    public String method_26830() {
        return this.translationKey;
    }

    public enum class_9764 {
        field_51885, field_51886
    }
}
