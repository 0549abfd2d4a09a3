package net.neoforged.neoforge.common;

/** Stand-in for NeoForge's NeoForge. */
public class NeoForge {
}
