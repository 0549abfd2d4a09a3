package net.neoforged.neoforge.common.world;

/** Stand-in for NeoForge's BiomeModifier: a datapack entry that changes biomes. */
public interface BiomeModifier {
}
