package net.minecraft;

/** Stand-in for Minecraft's class_1540 (FallingBlockEntity, net.minecraft.entity.FallingBlockEntity). */
public class class_1540 extends class_1297 {
}
