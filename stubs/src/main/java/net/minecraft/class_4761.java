package net.minecraft;

/** Stand-in for Minecraft's class_4761 (BiomeParticleConfig, net.minecraft.world.biome.BiomeParticleConfig). */
public class class_4761 {
}
