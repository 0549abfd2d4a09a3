package net.fabricmc.fabric.api.event;

/** Stand-in for Fabric's Event: listeners registered in order; invoker() calls them all. */
public abstract class Event<T> {
    protected volatile T invoker;

    public final T invoker() { return invoker; }

    public abstract void register(T listener);
}
