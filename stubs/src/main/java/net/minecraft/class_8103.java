package net.minecraft;

/** Stand-in for Minecraft's class_8103 (DamageTypeTags, net.minecraft.registry.tag.DamageTypeTags). */
public class class_8103 {
}
