package net.minecraft;

/** Stand-in for Minecraft's class_243 (Vec3d, net.minecraft.util.math.Vec3d). */
public class class_243 implements class_2374 {
}
