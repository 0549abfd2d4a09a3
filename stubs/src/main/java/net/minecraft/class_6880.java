package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6880 (RegistryEntry, net.minecraft.registry.entry.RegistryEntry): a value, keyed if registered. */
public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    boolean method_40220(class_6862<T> tag);

    Stream<class_6862<T>> method_40228();

    default boolean method_40225(class_5321<T> key) { return method_40230().map(key::equals).orElse(false); }

    default boolean method_40226(class_2960 id) { return method_40230().map(k -> k.method_29177().equals(id)).orElse(false); }

    default boolean method_55838(class_6880<T> other) { return other == this || other.comp_349() == comp_349(); }

    default String method_55840() { return method_40230().map(k -> k.method_29177().toString()).orElse("[unregistered]"); }

    static <T> class_6880<T> method_40223(T value) { return new class_6882<>(value); }

    /** A holder of a value that is in no registry. */
    record class_6882<T>(T comp_349) implements class_6880<T> {
        @Override public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
        @Override public boolean method_40220(class_6862<T> tag) { return false; }
        @Override public Stream<class_6862<T>> method_40228() { return Stream.empty(); }
    }

    /** A registered entry: its key, value and the tags it is in (set when the registry's tags are loaded). */
    class class_6883<T> implements class_6880<T> {
        final class_5321<T> field_36452;
        T field_36453;
        final Set<class_6862<T>> field_36450 = new HashSet<>();

        public class_6883(class_5321<T> key, T value) {
            this.field_36452 = key;
            this.field_36453 = value;
        }

        public class_5321<T> method_40237() { return field_36452; }
        @Override public T comp_349() {
            if (field_36453 == null) throw new IllegalStateException("Trying to access unbound value '" + field_36452 + "'");
            return field_36453;
        }
        @Override public Optional<class_5321<T>> method_40230() { return Optional.of(field_36452); }
        /**
         * Before any tags are set, this gives false for every tag. The game's registered entry
         * instead throws an IllegalStateException while its tags are not yet bound.
         */
        @Override public boolean method_40220(class_6862<T> tag) { return field_36450.contains(tag); }
        @Override public Stream<class_6862<T>> method_40228() { return field_36450.stream(); }
        @Override public boolean method_55838(class_6880<T> other) { return other == this || other.method_40225(field_36452); }
        @Override public String toString() { return "Reference{" + field_36452 + "=" + field_36453 + "}"; }
    }
}
