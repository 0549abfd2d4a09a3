package net.minecraft;

/** Stand-in for Minecraft's class_9169 (SpawnLocationTypes, net.minecraft.entity.SpawnLocationTypes). */
public class class_9169 {
}
