package net.minecraft;

/** Stand-in for Minecraft's class_2246 (Blocks, net.minecraft.block.Blocks). */
public class class_2246 {
}
