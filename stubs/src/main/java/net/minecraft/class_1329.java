package net.minecraft;

/** Stand-in for Minecraft's class_1329 (ClampedEntityAttribute, net.minecraft.entity.attribute.ClampedEntityAttribute). */
public class class_1329 extends class_1320 {
}
