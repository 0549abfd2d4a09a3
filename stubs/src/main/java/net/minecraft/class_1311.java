package net.minecraft;

/** Stand-in for Minecraft's class_1311 (SpawnGroup, net.minecraft.entity.SpawnGroup). */
public class class_1311 {
}
