package net.minecraft;

/** Stand-in for Minecraft's class_1282 (DamageSource, net.minecraft.entity.damage.DamageSource). */
public class class_1282 {
}
