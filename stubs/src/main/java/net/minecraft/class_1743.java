package net.minecraft;

/** Stand-in for Minecraft's class_1743 (AxeItem, net.minecraft.item.AxeItem). */
public class class_1743 extends class_1831 {
}
