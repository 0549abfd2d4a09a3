package net.minecraft;

/** Stand-in for Minecraft's class_7891 (Registerable, net.minecraft.registry.Registerable). */
public interface class_7891<T> {
}
