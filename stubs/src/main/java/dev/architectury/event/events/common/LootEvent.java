package dev.architectury.event.events.common;

/** Stand-in for Architectury's LootEvent. */
public class LootEvent {
}
