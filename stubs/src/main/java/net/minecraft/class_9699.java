package net.minecraft;

/** Stand-in for Minecraft's class_9699 (EnchantmentEffectContext, net.minecraft.enchantment.EnchantmentEffectContext). */
public class class_9699 {
}
