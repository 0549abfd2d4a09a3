package dev.architectury.event.events.common;

/** Stand-in for Architectury's LightningEvent. */
public class LightningEvent {
}
