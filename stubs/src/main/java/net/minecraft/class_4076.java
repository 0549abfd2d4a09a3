package net.minecraft;

/** Stand-in for Minecraft's class_4076 (ChunkSectionPos, net.minecraft.util.math.ChunkSectionPos). */
public class class_4076 {
    /** The 16-block section a block coordinate is in. */
    public static int method_18675(int coord) { return coord >> 4; }
}
