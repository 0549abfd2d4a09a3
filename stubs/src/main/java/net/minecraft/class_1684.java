package net.minecraft;

/** Stand-in for Minecraft's class_1684 (EnderPearlEntity, net.minecraft.entity.projectile.thrown.EnderPearlEntity). */
public class class_1684 extends class_3857 {
}
