package net.minecraft;

/** Stand-in for Minecraft's class_5216 (DoublePerlinNoiseSampler, net.minecraft.util.math.noise.DoublePerlinNoiseSampler). */
public class class_5216 {
    public static class class_5487 {
    }
}
