package dev.architectury.event.events.common;

/** Stand-in for Architectury's TickEvent. */
public class TickEvent {
}
