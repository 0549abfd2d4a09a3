package net.minecraft;

/** Stand-in for Minecraft's class_4766 (MultiNoiseBiomeSource, net.minecraft.world.biome.source.MultiNoiseBiomeSource). */
public class class_4766 extends class_1966 {
}
