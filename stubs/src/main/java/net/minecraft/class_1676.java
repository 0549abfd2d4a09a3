package net.minecraft;

/** Stand-in for Minecraft's class_1676 (ProjectileEntity, net.minecraft.entity.projectile.ProjectileEntity). */
public abstract class class_1676 extends class_1297 implements class_8046 {
}
