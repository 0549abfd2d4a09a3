package net.minecraft;

/** Stand-in for Minecraft's class_1819 (ShieldItem, net.minecraft.item.ShieldItem). */
public class class_1819 extends class_1792 {
}
