package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's class_9711 (AddEnchantmentEffect, net.minecraft.enchantment.effect.value.AddEnchantmentEffect): adds the value for the level. */
public record class_9711(class_9704 comp_2692) implements class_9723 {
    public static final MapCodec<class_9711> field_51697 = class_9704.field_51690.fieldOf("value").xmap(class_9711::new, class_9711::comp_2692);

    @Override public float method_60213(int level, class_5819 random, float inputValue) { return inputValue + comp_2692.method_60188(level); }
    @Override public MapCodec<class_9711> method_60211() { return field_51697; }
}
