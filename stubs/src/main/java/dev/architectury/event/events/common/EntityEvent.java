package dev.architectury.event.events.common;

/** Stand-in for Architectury's EntityEvent. */
public class EntityEvent {
    public static class LivingDeath {
    }
}
