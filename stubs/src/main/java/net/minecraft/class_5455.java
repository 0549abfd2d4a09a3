package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's class_5455 (DynamicRegistryManager, net.minecraft.registry.DynamicRegistryManager): the registries a server uses. */
public interface class_5455 extends class_7225.class_7874 {
    <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    default <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        return this.<T>method_33310(key).map(class_2378::method_46771);
    }

    /** A registry access that is done being built. */
    interface class_6890 extends class_5455 {
    }

    /**
     * The built-in registries plus this server's data registries (biomes, dimension types, enchantments, damage
     * types, ...); a data registry asked for is made empty the first time and filled by whoever registers into it.
     */
    class class_6891 implements class_6890 {
        private final Map<class_5321<?>, class_2378<?>> data = new HashMap<>();

        @SuppressWarnings("unchecked")
        @Override
        public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
            class_2378<?> builtIn = class_7923.field_41167.method_10223(key.method_29177());
            if (builtIn != null) return Optional.of((class_2378<E>) builtIn);
            return Optional.of((class_2378<E>) data.computeIfAbsent(key, k -> new class_2370<>((class_5321<class_2378<E>>) k)));
        }
    }
}
