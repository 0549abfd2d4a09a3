package net.minecraft;

/** Stand-in for Minecraft's class_1315 (EntityData, net.minecraft.entity.EntityData). */
public class class_1315 {
}
