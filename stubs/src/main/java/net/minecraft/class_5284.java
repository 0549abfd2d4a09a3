package net.minecraft;

/** Stand-in for Minecraft's class_5284 (ChunkGeneratorSettings, net.minecraft.world.gen.chunk.ChunkGeneratorSettings). */
public class class_5284 {
}
