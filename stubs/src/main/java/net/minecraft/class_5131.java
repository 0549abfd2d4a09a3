package net.minecraft;

/** Stand-in for Minecraft's class_5131 (AttributeContainer, net.minecraft.entity.attribute.AttributeContainer). */
public class class_5131 {
}
