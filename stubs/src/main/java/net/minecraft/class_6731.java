package net.minecraft;

/** Stand-in for Minecraft's class_6731 (NoiseParametersKeys, net.minecraft.world.gen.noise.NoiseParametersKeys). */
public class class_6731 {
}
