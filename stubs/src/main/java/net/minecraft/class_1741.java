package net.minecraft;

/** Stand-in for Minecraft's class_1741 (ArmorMaterial, net.minecraft.item.ArmorMaterial). */
public class class_1741 {
}
