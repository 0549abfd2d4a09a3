package net.minecraft;

/** Stand-in for Minecraft's class_310 (MinecraftClient, net.minecraft.client.MinecraftClient). */
public class class_310 {
}
