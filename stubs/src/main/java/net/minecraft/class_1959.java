package net.minecraft;

/** Stand-in for Minecraft's class_1959 (Biome, net.minecraft.world.biome.Biome). */
public class class_1959 {
    public static class class_1960 {
    }
    public static class class_5484 {
    }
}
