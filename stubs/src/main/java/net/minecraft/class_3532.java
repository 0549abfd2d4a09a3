package net.minecraft;

/** Stand-in for Minecraft's class_3532 (MathHelper, net.minecraft.util.math.MathHelper). */
public class class_3532 {
}
