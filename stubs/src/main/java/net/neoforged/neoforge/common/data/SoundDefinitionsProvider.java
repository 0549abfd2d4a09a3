package net.neoforged.neoforge.common.data;

/** Stand-in for NeoForge's SoundDefinitionsProvider. */
public class SoundDefinitionsProvider {
}
