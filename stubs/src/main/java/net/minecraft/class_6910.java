package net.minecraft;

/** Stand-in for Minecraft's class_6910 (DensityFunction, net.minecraft.world.gen.densityfunction.DensityFunction). */
public class class_6910 {
}
