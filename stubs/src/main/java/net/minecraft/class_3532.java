package net.minecraft;

/** Stand-in for Minecraft's class_3532 (MathHelper, net.minecraft.util.math.MathHelper). */
public class class_3532 {
    public static final float field_29847 = (float) (Math.PI / 180.0);

    public static int method_15357(double v) { return (int) Math.floor(v); }
    public static int method_15384(double v) { return (int) Math.ceil(v); }
    /**
     * Exact here; Minecraft's version computes a fast approximation.
     */
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }
    public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    /**
     * Exact here; Minecraft's sine and cosine read a lookup table.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }

    /** A value in [min, max]; min when max is below min. */
    public static int method_15395(class_5819 random, int min, int max) { return min >= max ? min : random.method_43048(max - min + 1) + min; }
}
