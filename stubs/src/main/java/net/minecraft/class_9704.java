package net.minecraft;

/** Stand-in for Minecraft's class_9704 (EnchantmentLevelBasedValue, net.minecraft.enchantment.EnchantmentLevelBasedValue). */
public class class_9704 {
}
