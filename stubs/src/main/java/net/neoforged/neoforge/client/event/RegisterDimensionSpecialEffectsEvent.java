package net.neoforged.neoforge.client.event;

/** Stand-in for NeoForge's RegisterDimensionSpecialEffectsEvent. */
public class RegisterDimensionSpecialEffectsEvent {
}
