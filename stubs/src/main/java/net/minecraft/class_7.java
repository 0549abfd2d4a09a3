package net.minecraft;

/** Stand-in for Minecraft's class_7 (PathNodeType, net.minecraft.entity.ai.pathing.PathNodeType). */
public class class_7 {
}
