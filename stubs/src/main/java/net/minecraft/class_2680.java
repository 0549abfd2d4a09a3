package net.minecraft;

/** Stand-in for Minecraft's class_2680 (BlockState, net.minecraft.block.BlockState). */
public class class_2680 extends class_4970.class_4971 {
}
