package net.neoforged.neoforge.common;

/** Stand-in for NeoForge's Tags. */
public class Tags {
    public static class Blocks {
    }
}
