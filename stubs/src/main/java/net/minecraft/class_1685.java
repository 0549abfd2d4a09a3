package net.minecraft;

/** Stand-in for Minecraft's class_1685 (TridentEntity, net.minecraft.entity.projectile.TridentEntity). */
public class class_1685 extends class_1665 {
}
