package net.minecraft;

/** Stand-in for Minecraft's class_5250 (MutableText, net.minecraft.text.MutableText). */
public class class_5250 implements class_2561 {
}
