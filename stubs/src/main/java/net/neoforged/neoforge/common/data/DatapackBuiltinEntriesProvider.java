package net.neoforged.neoforge.common.data;

/** Stand-in for NeoForge's DatapackBuiltinEntriesProvider. */
public class DatapackBuiltinEntriesProvider {
}
