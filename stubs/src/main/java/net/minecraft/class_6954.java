package net.minecraft;

/** Stand-in for Minecraft's class_6954 (DensityFunctions, net.minecraft.world.gen.densityfunction.DensityFunctions). */
public class class_6954 {
}
