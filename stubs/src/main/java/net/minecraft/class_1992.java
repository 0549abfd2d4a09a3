package net.minecraft;

/** Stand-in for Minecraft's class_1992 (FixedBiomeSource, net.minecraft.world.biome.source.FixedBiomeSource). */
public class class_1992 extends class_1966 {
}
