package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's class_9723 (EnchantmentValueEffect, net.minecraft.enchantment.effect.EnchantmentValueEffect): changes a number. */
public interface class_9723 {
    float method_60213(int level, class_5819 random, float inputValue);

    MapCodec<? extends class_9723> method_60211();
}
