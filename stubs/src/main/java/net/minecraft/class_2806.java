package net.minecraft;

/** Stand-in for Minecraft's class_2806 (ChunkStatus, net.minecraft.world.chunk.ChunkStatus). */
public class class_2806 {
}
