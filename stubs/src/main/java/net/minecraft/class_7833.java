package net.minecraft;

/** Stand-in for Minecraft's class_7833 (RotationAxis, net.minecraft.util.math.RotationAxis). */
public class class_7833 {
}
