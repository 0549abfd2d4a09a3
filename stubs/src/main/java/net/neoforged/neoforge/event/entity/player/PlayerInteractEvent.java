package net.neoforged.neoforge.event.entity.player;

/** Stand-in for NeoForge's PlayerInteractEvent. */
public class PlayerInteractEvent {
    public static class EntityInteract {
    }
}
