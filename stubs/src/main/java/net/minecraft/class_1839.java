package net.minecraft;

/** Stand-in for Minecraft's class_1839 (UseAction, net.minecraft.util.UseAction). */
public class class_1839 {
}
