package net.minecraft;

/** Stand-in for Minecraft's class_5821 (FeatureContext, net.minecraft.world.gen.feature.util.FeatureContext). */
public class class_5821<T> {
}
