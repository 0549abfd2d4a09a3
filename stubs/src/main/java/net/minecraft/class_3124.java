package net.minecraft;

/** Stand-in for Minecraft's class_3124 (OreFeatureConfig, net.minecraft.world.gen.feature.OreFeatureConfig). */
public class class_3124 {
}
