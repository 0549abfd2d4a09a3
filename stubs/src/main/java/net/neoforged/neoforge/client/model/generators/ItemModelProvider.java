package net.neoforged.neoforge.client.model.generators;

/** Stand-in for NeoForge's ItemModelProvider. */
public class ItemModelProvider {
}
