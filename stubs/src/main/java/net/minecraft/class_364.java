package net.minecraft;

/** Stand-in for Minecraft's class_364 (Element, net.minecraft.client.gui.Element). */
public interface class_364 {
}
