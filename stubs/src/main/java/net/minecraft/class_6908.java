package net.minecraft;

/** Stand-in for Minecraft's class_6908 (BiomeTags, net.minecraft.registry.tag.BiomeTags). */
public class class_6908 {
}
