package net.minecraft;

/** Stand-in for Minecraft's class_2382 (Vec3i, net.minecraft.util.math.Vec3i). */
public class class_2382 {
}
