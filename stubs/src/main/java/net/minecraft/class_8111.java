package net.minecraft;

/** Stand-in for Minecraft's class_8111 (DamageTypes, net.minecraft.entity.damage.DamageTypes). */
public class class_8111 {
}
