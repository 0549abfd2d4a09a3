package net.minecraft;

/** Stand-in for Minecraft's class_6954 (DensityFunctions, net.minecraft.world.gen.densityfunction.DensityFunctions): the base of the code's noise-router holders. */
public class class_6954 {
}
