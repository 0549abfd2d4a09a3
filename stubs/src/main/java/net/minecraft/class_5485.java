package net.minecraft;

/** Stand-in for Minecraft's class_5485 (GenerationSettings, net.minecraft.world.biome.GenerationSettings). */
public class class_5485 {
    public static class class_7868 {
    }
}
