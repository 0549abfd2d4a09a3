package net.minecraft;

/** Stand-in for Minecraft's class_6880 (RegistryEntry, net.minecraft.registry.entry.RegistryEntry). */
public interface class_6880<T> {
}
