package net.minecraft;

/** Stand-in for Minecraft's class_437 (Screen, net.minecraft.client.gui.screen.Screen). */
public abstract class class_437 implements class_4068 {
}
