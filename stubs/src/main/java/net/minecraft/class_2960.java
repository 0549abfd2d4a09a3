package net.minecraft;

/** Stand-in for Minecraft's class_2960 (Identifier, net.minecraft.util.Identifier). */
public class class_2960 {
}
