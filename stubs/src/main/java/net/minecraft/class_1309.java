package net.minecraft;

/** Stand-in for Minecraft's class_1309 (LivingEntity, net.minecraft.entity.LivingEntity). */
public abstract class class_1309 extends class_1297 {
}
