package net.minecraft;

/** Stand-in for Minecraft's class_1429 (AnimalEntity, net.minecraft.entity.passive.AnimalEntity). */
public abstract class class_1429 extends class_1296 {
}
