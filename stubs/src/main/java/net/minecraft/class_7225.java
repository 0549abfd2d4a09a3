package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_7225 (RegistryWrapper, net.minecraft.registry.RegistryWrapper). */
public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017();

    /** One registry seen as a lookup. */
    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<? extends T>> method_46765();
    }

    /** The lookups of all registries. */
    interface class_7874 {
        <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryKey) {
            return this.<T>method_46759(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
        }
    }
}
