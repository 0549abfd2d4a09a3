package net.minecraft;

/** Stand-in for Minecraft's class_1308 (MobEntity, net.minecraft.entity.mob.MobEntity). */
public abstract class class_1308 extends class_1309 {
}
