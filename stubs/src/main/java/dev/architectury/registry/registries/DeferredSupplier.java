package dev.architectury.registry.registries;

/** Stand-in for Architectury's DeferredSupplier. */
public interface DeferredSupplier<T> extends java.util.function.Supplier<T> {
}
