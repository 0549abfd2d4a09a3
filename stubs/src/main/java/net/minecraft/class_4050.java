package net.minecraft;

/** Stand-in for Minecraft's class_4050 (EntityPose, net.minecraft.entity.EntityPose). */
public class class_4050 {
}
