package net.neoforged.neoforge.common.data;

/** Stand-in for NeoForge's LanguageProvider. */
public class LanguageProvider {
}
