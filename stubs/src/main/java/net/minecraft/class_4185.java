package net.minecraft;

/** Stand-in for Minecraft's class_4185 (ButtonWidget, net.minecraft.client.gui.widget.ButtonWidget). */
public class class_4185 extends class_339 {
}
