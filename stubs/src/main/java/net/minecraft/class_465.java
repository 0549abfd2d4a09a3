package net.minecraft;

/** Stand-in for Minecraft's class_465 (HandledScreen, net.minecraft.client.gui.screen.ingame.HandledScreen). */
public abstract class class_465<T extends class_1703> extends class_437 {
}
