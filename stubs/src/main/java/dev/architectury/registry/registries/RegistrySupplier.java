package dev.architectury.registry.registries;

/** Stand-in for Architectury's RegistrySupplier. */
public interface RegistrySupplier<T> extends dev.architectury.registry.registries.DeferredSupplier<T>, net.minecraft.class_6880<T> {
}
