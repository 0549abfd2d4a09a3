package net.minecraft;

/** Stand-in for Minecraft's class_2248 (Block, net.minecraft.block.Block). */
public class class_2248 extends class_4970 implements class_1935 {
}
