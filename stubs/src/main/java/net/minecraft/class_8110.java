package net.minecraft;

/** Stand-in for Minecraft's class_8110 (DamageType, net.minecraft.entity.damage.DamageType). */
public class class_8110 {
}
