package net.minecraft;

/** Stand-in for Minecraft's class_6019 (UniformIntProvider, net.minecraft.util.math.intprovider.UniformIntProvider). */
public class class_6019 {
}
