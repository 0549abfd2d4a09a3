package net.minecraft;

/** Stand-in for Minecraft's class_5321 (RegistryKey, net.minecraft.registry.RegistryKey). */
public class class_5321<T> {
}
