package net.minecraft;

/** Stand-in for Minecraft's class_6885 (RegistryEntryList, net.minecraft.registry.entry.RegistryEntryList). */
public class class_6885 {
    public static class class_6888<T> {
    }
}
