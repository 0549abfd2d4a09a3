package net.minecraft;

/** Stand-in for Minecraft's class_1321 (TameableEntity, net.minecraft.entity.passive.TameableEntity). */
public abstract class class_1321 extends class_1429 implements class_6025 {
}
