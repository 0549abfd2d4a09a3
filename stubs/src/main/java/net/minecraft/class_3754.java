package net.minecraft;

/** Stand-in for Minecraft's class_3754 (NoiseChunkGenerator, net.minecraft.world.gen.chunk.NoiseChunkGenerator). */
public class class_3754 {
}
