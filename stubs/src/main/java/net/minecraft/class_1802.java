package net.minecraft;

/** Stand-in for Minecraft's class_1802 (Items, net.minecraft.item.Items). */
public class class_1802 {
}
