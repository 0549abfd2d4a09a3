package net.minecraft;

/** Stand-in for Minecraft's class_7225 (RegistryWrapper, net.minecraft.registry.RegistryWrapper). */
public interface class_7225 {
    public static class class_7226<T> {
    }
    public static class class_7874 {
    }
}
