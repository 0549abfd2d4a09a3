package net.minecraft;

/** Stand-in for Minecraft's class_1744 (ArrowItem, net.minecraft.item.ArrowItem). */
public class class_1744 extends class_1792 {
}
