package net.minecraft;

/** Stand-in for Minecraft's class_4763 (BiomeEffects, net.minecraft.world.biome.BiomeEffects). */
public class class_4763 {
    public static class class_4764 {
    }
}
