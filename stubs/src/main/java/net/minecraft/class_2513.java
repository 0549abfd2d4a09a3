package net.minecraft;

/** Stand-in for Minecraft's class_2513 (StemBlock, net.minecraft.block.StemBlock). */
public class class_2513 extends class_2248 {
}
