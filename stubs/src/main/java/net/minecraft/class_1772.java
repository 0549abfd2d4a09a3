package net.minecraft;

/** Stand-in for Minecraft's class_1772 (EnchantedBookItem, net.minecraft.item.EnchantedBookItem). */
public class class_1772 extends class_1792 {
}
