package net.minecraft;

/** Stand-in for Minecraft's class_3730 (SpawnReason, net.minecraft.entity.SpawnReason). */
public class class_3730 {
}
