package dev.architectury.registry.registries;

import java.util.Iterator;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Stand-in for Architectury's Registrar: a registry of the mods' own kind (skills, races) whose
 * register(id, supplier) creates and registers the entry at once.
 */
public class Registrar<T> implements Iterable<T> {
    private final class_2370<T> registry;

    /** A new registry with the key, added to the root registry (class_7923.field_41167). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Registrar(class_5321<class_2378<T>> key) {
        this.registry = new class_2370<>(key);
        class_2378.method_39197((class_2378) class_7923.field_41167, key, registry);
    }

    public <E extends T> RegistrySupplier<E> register(class_2960 id, Supplier<E> supplier) {
        RegistrySupplierImpl<E> entry = new RegistrySupplierImpl<>(registry.method_30517(), id);
        E value = supplier.get();
        class_2378.method_10230(registry, id, value);
        entry.bind(registry, value);
        return entry;
    }

    public T get(class_2960 id) {
        return registry.method_10223(id);
    }

    public class_2960 getId(T value) {
        return registry.method_10221(value);
    }

    public Optional<class_5321<T>> getKey(T value) {
        return registry.method_29113(value);
    }

    public class_5321<? extends class_2378<T>> key() {
        return registry.method_30517();
    }

    /** The Minecraft registry behind this one (tags are bound on it). */
    public class_2378<T> registry() {
        return registry;
    }

    @Override
    public Iterator<T> iterator() {
        return registry.iterator();
    }
}
