package net.neoforged.neoforge.data.event;

/** Stand-in for NeoForge's GatherDataEvent. */
public class GatherDataEvent {
}
