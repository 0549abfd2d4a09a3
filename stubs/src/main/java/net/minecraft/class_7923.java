package net.minecraft;

/** Stand-in for Minecraft's class_7923 (Registries, net.minecraft.registry.Registries). */
public class class_7923 {
}
