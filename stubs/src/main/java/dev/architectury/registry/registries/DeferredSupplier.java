package dev.architectury.registry.registries;

import java.util.function.Supplier;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for Architectury's DeferredSupplier: a supplier of a registry entry known by id before it exists. */
public interface DeferredSupplier<T> extends Supplier<T> {
    class_2960 getId();

    class_5321<T> getKey();

    boolean isPresent();
}
