package dev.architectury.event.events.client;

/** Stand-in for Architectury's ClientTickEvent. */
public class ClientTickEvent {
}
