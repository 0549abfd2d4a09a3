package net.minecraft;

/** Stand-in for Minecraft's class_332 (DrawContext, net.minecraft.client.gui.DrawContext). */
public class class_332 {
}
