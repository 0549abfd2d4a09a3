package net.minecraft;

/** Stand-in for Minecraft's class_9703 (EnchantmentEffectTarget, net.minecraft.enchantment.effect.EnchantmentEffectTarget): who an effect is about. */
public enum class_9703 {
    field_51683, field_51684, field_51685
}
