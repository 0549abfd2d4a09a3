package dev.architectury.event.events.client;

/** Stand-in for Architectury's ClientRawInputEvent. */
public class ClientRawInputEvent {
}
