package net.minecraft;

/** Stand-in for Minecraft's class_3857 (ThrownItemEntity, net.minecraft.entity.projectile.thrown.ThrownItemEntity). */
public abstract class class_3857 extends class_1682 {
}
