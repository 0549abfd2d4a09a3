package net.minecraft;

/** Stand-in for Minecraft's class_1408 (EntityNavigation, net.minecraft.entity.ai.pathing.EntityNavigation). */
public abstract class class_1408 {
}
