package net.minecraft;

/** Stand-in for Minecraft's class_2902 (Heightmap, net.minecraft.world.Heightmap). */
public class class_2902 {
    public static class class_2903 {
    }
}
