package net.minecraft;

/** Stand-in for Minecraft's class_9703 (EnchantmentEffectTarget, net.minecraft.enchantment.effect.EnchantmentEffectTarget). */
public class class_9703 {
}
