package net.minecraft;

/** Stand-in for Minecraft's class_1887 (Enchantment, net.minecraft.enchantment.Enchantment). */
public class class_1887 {
}
