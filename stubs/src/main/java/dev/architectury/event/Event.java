package dev.architectury.event;

/** Stand-in for Architectury's Event. */
public interface Event<T> {
}
