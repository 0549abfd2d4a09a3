package net.minecraft;

/** Stand-in for Minecraft's class_124 (Formatting, net.minecraft.util.Formatting). */
public class class_124 {
}
