package net.minecraft;

/** Stand-in for Minecraft's class_9334 (DataComponentTypes, net.minecraft.component.DataComponentTypes). */
public class class_9334 {
}
