package net.minecraft;

/** Stand-in for Minecraft's class_1681 (EggEntity, net.minecraft.entity.projectile.thrown.EggEntity). */
public class class_1681 extends class_3857 {
}
