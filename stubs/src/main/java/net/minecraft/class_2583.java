package net.minecraft;

/** Stand-in for Minecraft's class_2583 (Style, net.minecraft.text.Style). */
public class class_2583 {
}
