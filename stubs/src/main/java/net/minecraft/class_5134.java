package net.minecraft;

/** Stand-in for Minecraft's class_5134 (EntityAttributes, net.minecraft.entity.attribute.EntityAttributes). */
public class class_5134 {
}
