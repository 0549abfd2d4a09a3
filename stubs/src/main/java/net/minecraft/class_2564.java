package net.minecraft;

/** Stand-in for Minecraft's class_2564 (Texts, net.minecraft.text.Texts). */
public class class_2564 {
}
