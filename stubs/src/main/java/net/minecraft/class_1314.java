package net.minecraft;

/** Stand-in for Minecraft's class_1314 (PathAwareEntity, net.minecraft.entity.mob.PathAwareEntity). */
public abstract class class_1314 extends class_1308 {
}
