package dev.architectury.event.events.common;

/** Stand-in for Architectury's PlayerEvent. */
public class PlayerEvent {
}
