package net.minecraft;

/** Stand-in for Minecraft's class_9279 (NbtComponent, net.minecraft.component.type.NbtComponent). */
public class class_9279 {
}
