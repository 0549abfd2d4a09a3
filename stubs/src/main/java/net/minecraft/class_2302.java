package net.minecraft;

/** Stand-in for Minecraft's class_2302 (CropBlock, net.minecraft.block.CropBlock). */
public class class_2302 extends class_2248 {
}
