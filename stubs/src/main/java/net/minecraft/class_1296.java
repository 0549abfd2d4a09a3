package net.minecraft;

/** Stand-in for Minecraft's class_1296 (PassiveEntity, net.minecraft.entity.passive.PassiveEntity). */
public abstract class class_1296 extends class_1314 {
}
