package dev.architectury.event.events.client;

/** Stand-in for Architectury's ClientScreenInputEvent. */
public class ClientScreenInputEvent {
}
