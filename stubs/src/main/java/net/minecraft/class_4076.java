package net.minecraft;

/** Stand-in for Minecraft's class_4076 (ChunkSectionPos, net.minecraft.util.math.ChunkSectionPos). */
public class class_4076 {
}
