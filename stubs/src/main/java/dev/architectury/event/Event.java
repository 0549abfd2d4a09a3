package dev.architectury.event;

/** Stand-in for Architectury's Event. */
public interface Event<T> {
    /** The listener type whose calls go to every registered listener in order. */
    T invoker();

    void register(T listener);
}
