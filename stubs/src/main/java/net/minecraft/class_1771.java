package net.minecraft;

/** Stand-in for Minecraft's class_1771 (EggItem, net.minecraft.item.EggItem). */
public class class_1771 extends class_1792 {
}
