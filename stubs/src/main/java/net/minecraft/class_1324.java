package net.minecraft;

/** Stand-in for Minecraft's class_1324 (EntityAttributeInstance, net.minecraft.entity.attribute.EntityAttributeInstance). */
public class class_1324 {
}
