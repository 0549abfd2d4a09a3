package net.minecraft;

/** Stand-in for Minecraft's class_1683 (ExperienceBottleEntity, net.minecraft.entity.projectile.thrown.ExperienceBottleEntity). */
public class class_1683 extends class_3857 {
}
