package net.minecraft;

/** Stand-in for Minecraft's class_2350 (Direction, net.minecraft.util.math.Direction). */
public class class_2350 {
}
