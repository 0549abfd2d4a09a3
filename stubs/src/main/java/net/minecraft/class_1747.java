package net.minecraft;

/** Stand-in for Minecraft's class_1747 (BlockItem, net.minecraft.item.BlockItem). */
public class class_1747 extends class_1792 {
}
