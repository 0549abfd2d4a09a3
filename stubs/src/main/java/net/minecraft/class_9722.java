package net.minecraft;

/** Stand-in for Minecraft's class_9722 (EnchantmentLocationBasedEffect, net.minecraft.enchantment.effect.EnchantmentLocationBasedEffect). */
public interface class_9722 {
}
