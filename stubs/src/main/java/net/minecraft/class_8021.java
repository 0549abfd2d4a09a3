package net.minecraft;

/** Stand-in for Minecraft's class_8021 (Widget, net.minecraft.client.gui.widget.Widget). */
public interface class_8021 {
}
