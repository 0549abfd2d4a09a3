package dev.architectury.registry.registries;

/** Stand-in for Architectury's RegistrySupplier: the supplier of a registered entry, also its registry Holder. */
public interface RegistrySupplier<T> extends dev.architectury.registry.registries.DeferredSupplier<T>, net.minecraft.class_6880<T> {
}
