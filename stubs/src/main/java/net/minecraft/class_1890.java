package net.minecraft;

/** Stand-in for Minecraft's class_1890 (EnchantmentHelper, net.minecraft.enchantment.EnchantmentHelper). */
public class class_1890 {
}
