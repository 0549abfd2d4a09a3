package net.minecraft;

/** Stand-in for Minecraft's class_6916 (DensityFunctionTypes, net.minecraft.world.gen.densityfunction.DensityFunctionTypes). */
public class class_6916 {
}
