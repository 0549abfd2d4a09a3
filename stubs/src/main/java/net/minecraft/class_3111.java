package net.minecraft;

/** Stand-in for Minecraft's class_3111 (DefaultFeatureConfig, net.minecraft.world.gen.feature.DefaultFeatureConfig). */
public class class_3111 implements class_3037 {
}
