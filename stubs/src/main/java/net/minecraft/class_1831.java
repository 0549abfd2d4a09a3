package net.minecraft;

/** Stand-in for Minecraft's class_1831 (ToolItem, net.minecraft.item.ToolItem). */
public class class_1831 extends class_1792 {
}
