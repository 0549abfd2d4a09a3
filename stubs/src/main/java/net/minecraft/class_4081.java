package net.minecraft;

/** Stand-in for Minecraft's class_4081 (StatusEffectCategory, net.minecraft.entity.effect.StatusEffectCategory). */
public class class_4081 {
}
