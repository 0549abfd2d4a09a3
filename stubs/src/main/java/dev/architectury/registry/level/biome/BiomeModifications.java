package dev.architectury.registry.level.biome;

/** Stand-in for Architectury's BiomeModifications. */
public class BiomeModifications {
}
