package net.neoforged.neoforge.common.data;

/** Stand-in for NeoForge's BlockTagsProvider. */
public class BlockTagsProvider {
}
