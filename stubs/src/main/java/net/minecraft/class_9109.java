package net.minecraft;

/** Stand-in for Minecraft's class_9109 (ProjectileDeflection, net.minecraft.entity.ProjectileDeflection). */
public class class_9109 {
}
