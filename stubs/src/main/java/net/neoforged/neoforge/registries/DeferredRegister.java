package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.neoforged.bus.api.IEventBus;

/**
 * Stand-in for NeoForge's DeferredRegister: entries of one built-in registry under one namespace. register(name, ...)
 * hands out the registry's holder for the key at once; register(bus) puts the values in, which binds those holders.
 */
public class DeferredRegister<T> {
    private final class_2378<T> registry;
    private final String namespace;
    private final Map<class_5321<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private DeferredRegister(class_5321<? extends class_2378<T>> registryKey, String namespace) {
        this.registry = (class_2378<T>) class_7923.field_41167.method_10223(registryKey.method_29177());
        if (registry == null) throw new IllegalArgumentException("No built-in registry " + registryKey.method_29177());
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(class_5321<? extends class_2378<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public class_6880<T> register(String name, Supplier<? extends T> supplier) {
        class_5321<T> key = class_5321.method_29179(registry.method_30517(), class_2960.method_60655(namespace, name));
        entries.put(key, supplier);
        return registry.method_40290(key);
    }

    public void register(IEventBus bus) {
        // The bus is ignored and the values go into the registry at once; NeoForge's
        // DeferredRegister waits for the registry event on the bus.
        entries.forEach((key, supplier) -> registry.add(key, supplier.get()));
    }
}
