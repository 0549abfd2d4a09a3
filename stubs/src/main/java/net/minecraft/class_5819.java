package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's class_5819 (Random, net.minecraft.util.math.random.Random). */
public interface class_5819 {
    int method_43054();
    int method_43048(int bound);
    long method_43055();
    boolean method_43056();
    float method_43057();
    double method_43058();
    double method_43059();
    void method_43052(long seed);

    /** A value in [min, max]. */
    default int method_39332(int min, int max) { return method_43048(max - min + 1) + min; }

    /** A value in [min, max). */
    default int method_43051(int min, int max) { return method_43048(max - min) + min; }

    static class_5819 method_43047() { return method_43049(new Random().nextLong()); }

    static class_5819 method_43049(long seed) {
        Random r = new Random(seed);
        // Minecraft's seeded random throws when two threads draw from it at once; this one has no
        // such check.
        return new class_5819() {
            @Override public int method_43054() { return r.nextInt(); }
            @Override public int method_43048(int bound) { return r.nextInt(bound); }
            @Override public long method_43055() { return r.nextLong(); }
            @Override public boolean method_43056() { return r.nextBoolean(); }
            @Override public float method_43057() { return r.nextFloat(); }
            @Override public double method_43058() { return r.nextDouble(); }
            @Override public double method_43059() { return r.nextGaussian(); }
            @Override public void method_43052(long seed) { r.setSeed(seed); }
        };
    }
}
