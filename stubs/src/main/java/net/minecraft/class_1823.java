package net.minecraft;

/** Stand-in for Minecraft's class_1823 (SnowballItem, net.minecraft.item.SnowballItem). */
public class class_1823 extends class_1792 {
}
