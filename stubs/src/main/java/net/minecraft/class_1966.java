package net.minecraft;

/** Stand-in for Minecraft's class_1966 (BiomeSource, net.minecraft.world.biome.source.BiomeSource). */
public abstract class class_1966 {
}
