package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's class_9722 (EnchantmentLocationBasedEffect, net.minecraft.enchantment.effect.EnchantmentLocationBasedEffect). */
public interface class_9722 {
    void method_60221(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos, boolean newlyApplied);

    default void method_60222(class_9699 context, class_1297 user, class_243 pos, int level) {}

    MapCodec<? extends class_9722> method_60219();
}
