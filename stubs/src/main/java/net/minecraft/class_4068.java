package net.minecraft;

/** Stand-in for Minecraft's class_4068 (Drawable, net.minecraft.client.gui.Drawable). */
public interface class_4068 {
}
