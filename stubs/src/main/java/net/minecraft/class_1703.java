package net.minecraft;

/** Stand-in for Minecraft's class_1703 (ScreenHandler, net.minecraft.screen.ScreenHandler). */
public abstract class class_1703 {
}
