package net.minecraft;

/** Stand-in for Minecraft's class_2338 (BlockPos, net.minecraft.util.math.BlockPos). */
public class class_2338 extends class_2382 {
    public static class class_2339 extends class_2338 {
    }
}
