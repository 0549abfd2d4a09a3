package net.minecraft;

/** Stand-in for Minecraft's class_1294 (StatusEffects, net.minecraft.entity.effect.StatusEffects). */
public class class_1294 {
}
