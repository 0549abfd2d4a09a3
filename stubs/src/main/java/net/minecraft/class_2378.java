package net.minecraft;

/** Stand-in for Minecraft's class_2378 (Registry, net.minecraft.registry.Registry). */
public interface class_2378<T> {
}
