package net.minecraft;

/** Stand-in for Minecraft's class_1291 (StatusEffect, net.minecraft.entity.effect.StatusEffect). */
public class class_1291 {
    public static class class_8634 {
    }
}
