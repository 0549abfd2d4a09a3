package net.minecraft;

/** Stand-in for Minecraft's class_9701 (EnchantmentEffectComponentTypes, net.minecraft.component.EnchantmentEffectComponentTypes). */
public class class_9701 {
}
