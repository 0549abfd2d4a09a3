/*
 * Registry lookups, tag binding and the static register helpers; entries go in through add on this
 * interface, where Minecraft casts to MutableRegistry and passes entry info.
 */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_2378 (Registry, net.minecraft.registry.Registry). */
public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();

    class_2960 method_10221(T value);

    Optional<class_5321<T>> method_29113(T value);

    T method_10223(class_2960 id);

    T method_29107(class_5321<T> key);

    boolean method_10250(class_2960 id);

    Set<class_2960> method_10235();

    Stream<T> method_10220();

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    class_6880<T> method_47983(T value);

    /** The reference for a key, bound or not yet bound (it binds when the value is registered). */
    class_6880.class_6883<T> method_40290(class_5321<T> key);

    Stream<class_6880.class_6883<T>> method_40270();

    Optional<class_6885.class_6888<T>> method_40266(class_6862<T> tag);

    class_6885.class_6888<T> method_40260(class_6862<T> tag);

    /** Sets every tag's members (the tag data loaded at start); replaces earlier tags. */
    void method_40257(Map<class_6862<T>, List<class_6880<T>>> tags);

    class_7225.class_7226<T> method_46771();

    /** Adds an entry; used by the static register methods. */
    class_6880.class_6883<T> add(class_5321<T> key, T value);

    /** Holders of this registry written as their ids. */
    default Codec<class_6880<T>> method_40294() {
        return Codec.STRING.comapFlatMap(id -> method_55841(class_2960.method_60654(id)).<DataResult<class_6880<T>>>map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + method_30517() + ": " + id)),
                holder -> holder.method_40230().orElseThrow().method_29177().toString());
    }

    default Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(method_10223(id)); }

    default Optional<class_6880.class_6883<T>> method_55841(class_2960 id) {
        return method_40264(class_5321.method_29179(method_30517(), id));
    }

    static <V, T extends V> T method_10226(class_2378<V> registry, String id, T value) {
        return method_10230(registry, class_2960.method_60654(id), value);
    }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), value);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.add(key, value);
        return value;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return method_47984(registry, class_5321.method_29179(registry.method_30517(), id), value);
    }

    static <T> class_6880.class_6883<T> method_47984(class_2378<T> registry, class_5321<T> key, T value) {
        return registry.add(key, value);
    }
}
