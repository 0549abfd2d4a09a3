package net.minecraft;

/** Stand-in for Minecraft's class_1934 (GameMode, net.minecraft.world.GameMode). */
public class class_1934 {
}
