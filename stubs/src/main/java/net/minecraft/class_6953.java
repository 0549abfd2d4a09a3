package net.minecraft;

/** Stand-in for Minecraft's class_6953 (NoiseRouter, net.minecraft.world.gen.noise.NoiseRouter). */
public class class_6953 {
}
