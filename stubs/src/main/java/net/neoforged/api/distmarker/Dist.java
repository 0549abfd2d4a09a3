package net.neoforged.api.distmarker;

/** Stand-in for NeoForge's Dist. */
public class Dist {
}
