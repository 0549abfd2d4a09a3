package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's class_7877 (RegistryBuilder, net.minecraft.registry.RegistryBuilder): registry keys paired with
 * bootstrap functions, run in the order added into a registry access.
 */
public class class_7877 {
    private final List<Entry<?>> entries = new ArrayList<>();

    private record Entry<T>(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {}

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /** Runs every bootstrap into the given registries; a lookup of an entry not yet registered gives its reference, bound later. */
    public class_7225.class_7874 method_46780(class_5455 registries) {
        for (Entry<?> entry : entries) run(entry, registries);
        return registries;
    }

    private static <T> void run(Entry<T> entry, class_5455 registries) {
        class_2378<T> registry = registries.method_30530(entry.key());
        entry.bootstrap().run(new class_7891<>() {
            @Override public class_6880.class_6883<T> method_46838(class_5321<T> key, T value) { return registry.add(key, value); }

            @Override public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryKey) {
                class_2378<S> target = registries.method_30530(registryKey);
                return new class_7871<>() {
                    @Override public Optional<class_6880.class_6883<S>> method_46746(class_5321<S> key) {
                        return Optional.of(target.method_40290(key));
                    }
                    @Override public Optional<class_6885.class_6888<S>> method_46733(class_6862<S> tag) { return Optional.of(target.method_40260(tag)); }
                };
            }
        });
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void run(class_7891<T> context);
    }
}
