package net.minecraft;

/** Stand-in for Minecraft's class_3468 (Stats, net.minecraft.stat.Stats). */
public class class_3468 {
}
