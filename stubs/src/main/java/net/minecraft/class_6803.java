package net.minecraft;

/** Stand-in for Minecraft's class_6803 (ConfiguredFeatures, net.minecraft.world.gen.feature.ConfiguredFeatures). */
public class class_6803 {
}
