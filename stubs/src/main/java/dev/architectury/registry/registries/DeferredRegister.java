package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Stand-in for Architectury's DeferredRegister: entries are collected by register(id, supplier) and put
 * into the Minecraft registry with the given key by register().
 */
public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<? extends class_2378<T>> key;
    private final List<Runnable> pending = new ArrayList<>();
    private class_2378<T> registry;

    private DeferredRegister(String modId, class_5321<? extends class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<? extends class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        class_2960 location = class_2960.method_60655(modId, id);
        RegistrySupplierImpl<R> entry = new RegistrySupplierImpl<>(key, location);
        Runnable add = () -> {
            R value = supplier.get();
            class_2378.method_10230(registry, location, value);
            entry.bind(registry, value);
        };
        // Once register() has run, later entries go in at once.
        if (registry != null) add.run();
        else pending.add(add);
        return entry;
    }

    public void register() {
        if (registry != null) return;
        registry = findRegistry(key);
        pending.forEach(Runnable::run);
        pending.clear();
    }

    /** The registry of the root registry (class_7923.field_41167) with the given key. */
    @SuppressWarnings("unchecked")
    static <T> class_2378<T> findRegistry(class_5321<? extends class_2378<T>> key) {
        class_2378<T> registry = (class_2378<T>) class_7923.field_41167.method_10223(key.method_29177());
        if (registry == null) throw new IllegalStateException("No registry " + key.method_29177());
        return registry;
    }
}
