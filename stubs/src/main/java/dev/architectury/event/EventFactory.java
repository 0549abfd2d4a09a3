package dev.architectury.event;

/** Stand-in for Architectury's EventFactory. */
public class EventFactory {
}
