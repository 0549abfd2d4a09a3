package net.minecraft;

/** Stand-in for Minecraft's class_7924 (RegistryKeys, net.minecraft.registry.RegistryKeys). */
public class class_7924 {
}
