package net.minecraft;

/** Stand-in for Minecraft's class_6544 (MultiNoiseUtil, net.minecraft.world.biome.source.util.MultiNoiseUtil). */
public class class_6544 {
    public static class class_6547<T> {
    }
}
