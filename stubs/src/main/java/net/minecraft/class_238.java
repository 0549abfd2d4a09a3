package net.minecraft;

/** Stand-in for Minecraft's class_238 (Box, net.minecraft.util.math.Box). */
public class class_238 {
}
