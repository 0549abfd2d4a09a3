package net.minecraft;

/** Stand-in for Minecraft's class_6019 (UniformIntProvider, net.minecraft.util.math.intprovider.UniformIntProvider): an int drawn evenly from [min, max]. */
public class class_6019 extends class_6017 {
    private final int min, max;

    private class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static class_6019 method_35017(int min, int max) { return new class_6019(min, max); }

    @Override public int method_35008(class_5819 random) { return class_3532.method_15395(random, min, max); }
}
