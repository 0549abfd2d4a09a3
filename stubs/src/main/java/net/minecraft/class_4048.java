package net.minecraft;

/** Stand-in for Minecraft's class_4048 (EntityDimensions, net.minecraft.entity.EntityDimensions). */
public class class_4048 {
}
