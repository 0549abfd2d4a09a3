package net.minecraft;

/** Stand-in for Minecraft's class_3620 (MapColor, net.minecraft.block.MapColor). */
public class class_3620 {
}
