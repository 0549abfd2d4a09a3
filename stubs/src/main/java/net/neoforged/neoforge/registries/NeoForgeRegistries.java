package net.neoforged.neoforge.registries;

/** Stand-in for NeoForge's NeoForgeRegistries. */
public class NeoForgeRegistries {
    public static class Keys {
    }
}
