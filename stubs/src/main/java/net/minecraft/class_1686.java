package net.minecraft;

/** Stand-in for Minecraft's class_1686 (PotionEntity, net.minecraft.entity.projectile.thrown.PotionEntity). */
public class class_1686 extends class_3857 {
}
