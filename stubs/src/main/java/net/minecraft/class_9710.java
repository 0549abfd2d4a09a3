package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's class_9710 (TargetedEnchantmentEffect, net.minecraft.enchantment.effect.TargetedEnchantmentEffect): which side is enchanted, which is affected, and the effect. */
public record class_9710<T>(class_9703 comp_2689, class_9703 comp_2690, T comp_2691, Optional<class_5341> comp_2692) {
}
