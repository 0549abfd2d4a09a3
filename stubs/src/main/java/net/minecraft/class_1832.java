package net.minecraft;

/** Stand-in for Minecraft's class_1832 (ToolMaterial, net.minecraft.item.ToolMaterial). */
public class class_1832 {
}
