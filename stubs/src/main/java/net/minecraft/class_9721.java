package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's class_9721 (EnchantmentEntityEffect, net.minecraft.enchantment.effect.EnchantmentEntityEffect): does something to an entity. */
public interface class_9721 extends class_9722 {
    void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos);

    @Override default void method_60221(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos, boolean newlyApplied) {
        method_60220(world, level, context, user, pos);
    }

    @Override MapCodec<? extends class_9721> method_60219();
}
