package net.minecraft;

/** Stand-in for Minecraft's class_156 (Util, net.minecraft.util.Util). */
public class class_156 {
}
