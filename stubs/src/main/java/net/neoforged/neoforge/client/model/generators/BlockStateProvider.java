package net.neoforged.neoforge.client.model.generators;

/** Stand-in for NeoForge's BlockStateProvider. */
public class BlockStateProvider {
}
