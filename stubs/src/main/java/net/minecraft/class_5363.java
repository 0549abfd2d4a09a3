package net.minecraft;

/** Stand-in for Minecraft's class_5363 (DimensionOptions, net.minecraft.world.dimension.DimensionOptions). */
public class class_5363 {
}
