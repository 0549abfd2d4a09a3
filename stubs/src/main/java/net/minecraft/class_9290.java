package net.minecraft;

/** Stand-in for Minecraft's class_9290 (LoreComponent, net.minecraft.component.type.LoreComponent). */
public class class_9290 {
}
