package net.minecraft;

/** Stand-in for Minecraft's class_1542 (ItemEntity, net.minecraft.entity.ItemEntity). */
public class class_1542 extends class_1297 implements class_8046 {
}
