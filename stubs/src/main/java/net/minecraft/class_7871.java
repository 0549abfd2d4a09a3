package net.minecraft;

/** Stand-in for Minecraft's class_7871 (RegistryEntryLookup, net.minecraft.registry.RegistryEntryLookup). */
public class class_7871<T> {
}
