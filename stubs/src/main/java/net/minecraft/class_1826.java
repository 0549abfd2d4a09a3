package net.minecraft;

/** Stand-in for Minecraft's class_1826 (SpawnEggItem, net.minecraft.item.SpawnEggItem). */
public class class_1826 extends class_1792 {
}
