package net.minecraft;

/** Stand-in for Minecraft's class_1293 (StatusEffectInstance, net.minecraft.entity.effect.StatusEffectInstance). */
public class class_1293 {
}
