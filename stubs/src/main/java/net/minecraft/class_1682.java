package net.minecraft;

/** Stand-in for Minecraft's class_1682 (ThrownEntity, net.minecraft.entity.projectile.thrown.ThrownEntity). */
public abstract class class_1682 extends class_1676 {
}
