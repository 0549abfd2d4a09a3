package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's class_9698 (EnchantmentEffectEntry, net.minecraft.enchantment.effect.EnchantmentEffectEntry): an effect and an optional condition. */
public record class_9698<T>(T comp_2680, Optional<class_5341> comp_2681) {
}
