package net.minecraft;

/** Stand-in for Minecraft's class_1671 (FireworkRocketEntity, net.minecraft.entity.projectile.FireworkRocketEntity). */
public class class_1671 extends class_1676 {
}
