package net.minecraft;

/** Stand-in for Minecraft's class_9711 (AddEnchantmentEffect, net.minecraft.enchantment.effect.value.AddEnchantmentEffect). */
public class class_9711 {
}
