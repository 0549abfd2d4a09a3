package dev.architectury.event.events.common;

/** Stand-in for Architectury's LifecycleEvent. */
public class LifecycleEvent {
}
