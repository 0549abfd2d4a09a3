package net.minecraft;

/** Stand-in for Minecraft's class_2975 (ConfiguredFeature, net.minecraft.world.gen.feature.ConfiguredFeature). */
public class class_2975<T, U> {
}
