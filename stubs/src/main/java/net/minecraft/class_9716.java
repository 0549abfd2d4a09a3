package net.minecraft;

/** Stand-in for Minecraft's class_9716 (ApplyMobEffectEnchantmentEffect, net.minecraft.enchantment.effect.entity.ApplyMobEffectEnchantmentEffect). */
public class class_9716 implements class_9721 {
}
