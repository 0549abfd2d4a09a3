package dev.architectury.event.events.common;

/** Stand-in for Architectury's InteractionEvent. */
public class InteractionEvent {
}
