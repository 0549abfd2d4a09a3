package net.minecraft;

/** Stand-in for Minecraft's class_1271 (TypedActionResult, net.minecraft.util.TypedActionResult). */
public class class_1271<T> {
}
