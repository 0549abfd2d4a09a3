/*
 * The key is built from the registry key and the id; until bind stores the registry and value, get
 * throws and the tag methods give false or an empty stream.
 */
package dev.architectury.registry.registries;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

/** Stand-in for Architectury's registry supplier implementation: the RegistrySupplier handed out by DeferredRegister and Registrar; bound once the value is in its registry. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class RegistrySupplierImpl<T> implements RegistrySupplier<T> {
    private final class_5321<T> key;
    private class_2378 registry;
    private T value;

    RegistrySupplierImpl(class_5321<? extends class_2378<?>> registryKey, class_2960 id) {
        this.key = class_5321.method_29179((class_5321) registryKey, id);
    }

    void bind(class_2378<?> registry, T value) {
        this.registry = registry;
        this.value = value;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + key.method_29177());
        return value;
    }

    @Override
    public class_2960 getId() {
        return key.method_29177();
    }

    @Override
    public class_5321<T> getKey() {
        return key;
    }

    @Override
    public boolean isPresent() {
        return value != null;
    }

    @Override
    public T comp_349() {
        return get();
    }

    @Override
    public Optional<class_5321<T>> method_40230() {
        return Optional.of(key);
    }

    @Override
    public boolean method_40220(class_6862<T> tag) {
        return registry != null && ((Optional<net.minecraft.class_6880<T>>) (Optional) registry.method_40264(key)).map(ref -> ref.method_40220(tag)).orElse(false);
    }

    @Override
    public Stream<class_6862<T>> method_40228() {
        return registry == null ? Stream.empty() : ((Optional<net.minecraft.class_6880<T>>) (Optional) registry.method_40264(key)).map(net.minecraft.class_6880::method_40228).orElse(Stream.empty());
    }

    @Override
    public String toString() {
        return "RegistrySupplier[" + key.method_29177() + "]";
    }
}
