package net.minecraft;

/** Stand-in for Minecraft's class_5483 (SpawnSettings, net.minecraft.world.biome.SpawnSettings). */
public class class_5483 {
    public static class class_1964 {
    }
    public static class class_5496 {
    }
}
