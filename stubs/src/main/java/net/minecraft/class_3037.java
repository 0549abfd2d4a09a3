package net.minecraft;

/** Stand-in for Minecraft's class_3037 (FeatureConfig, net.minecraft.world.gen.feature.FeatureConfig). */
public interface class_3037 {
}
