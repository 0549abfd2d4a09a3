package net.minecraft;

/** Stand-in for Minecraft's class_9721 (EnchantmentEntityEffect, net.minecraft.enchantment.effect.EnchantmentEntityEffect). */
public interface class_9721 extends class_9722 {
}
