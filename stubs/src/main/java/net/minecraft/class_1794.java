package net.minecraft;

/** Stand-in for Minecraft's class_1794 (HoeItem, net.minecraft.item.HoeItem). */
public class class_1794 extends class_1831 {
}
