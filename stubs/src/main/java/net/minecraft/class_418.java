package net.minecraft;

/** Stand-in for Minecraft's class_418 (DeathScreen, net.minecraft.client.gui.screen.DeathScreen). */
public class class_418 extends class_437 {
}
