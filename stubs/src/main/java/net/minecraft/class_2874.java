package net.minecraft;

/** Stand-in for Minecraft's class_2874 (DimensionType, net.minecraft.world.dimension.DimensionType). */
public class class_2874 {
    public static class class_7512 {
    }
}
