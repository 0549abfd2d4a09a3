package net.minecraft;

/** Stand-in for Minecraft's class_2784 (WorldBorder, net.minecraft.world.border.WorldBorder). */
public class class_2784 {
}
