package net.minecraft;

/** Stand-in for Minecraft's class_1680 (SnowballEntity, net.minecraft.entity.projectile.thrown.SnowballEntity). */
public class class_1680 extends class_3857 {
}
