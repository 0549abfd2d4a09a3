package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_2370 (SimpleRegistry, net.minecraft.registry.SimpleRegistry): entries by key, id and value, and tags. */
public class class_2370<T> implements class_2378<T>, class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, class_6885.class_6888<T>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }

    @Override
    public class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        // This stub keeps no frozen state, so additions always go through, while the game's
        // registry refuses them once it is frozen.
        class_6880.class_6883<T> ref = byId.get(entryKey.method_29177());
        if (ref != null && ref.field_36453 != null) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        if (ref == null) byId.put(entryKey.method_29177(), ref = new class_6880.class_6883<>(entryKey, value));
        else ref.field_36453 = value; // binds a reference handed out before its value was registered
        // A value added a second time under another key silently moves its reverse lookup to the
        // new key here, while the game's registry throws for a duplicate value.
        byValue.put(value, ref);
        return ref;
    }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }
    @Override public class_5321<? extends class_2378<? extends T>> method_46765() { return key; }

    @Override public class_2960 method_10221(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.method_40237().method_29177();
    }

    @Override public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(byValue.get(value)).map(class_6880.class_6883::method_40237);
    }

    @Override public T method_10223(class_2960 id) {
        class_6880.class_6883<T> ref = byId.get(id);
        return ref == null ? null : ref.field_36453;
    }

    @Override public T method_29107(class_5321<T> entryKey) { return entryKey == null ? null : method_10223(entryKey.method_29177()); }
    @Override public boolean method_10250(class_2960 id) { return method_10223(id) != null; }
    @Override public Set<class_2960> method_10235() { return method_40270().map(ref -> ref.method_40237().method_29177()).collect(Collectors.toCollection(LinkedHashSet::new)); }
    @Override public Stream<T> method_10220() { return method_40270().map(class_6880.class_6883::comp_349); }
    @Override public Iterator<T> iterator() { return method_10220().iterator(); }

    @Override public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.method_29177())).filter(ref -> ref.field_36453 != null);
    }

    @Override public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        return byId.computeIfAbsent(entryKey.method_29177(), id -> new class_6880.class_6883<>(entryKey, null));
    }
    @Override public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) { return method_40264(entryKey); }

    @Override public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref != null ? ref : class_6880.method_40223(value);
    }

    @Override public Stream<class_6880.class_6883<T>> method_40270() { return new ArrayList<>(byId.values()).stream().filter(ref -> ref.field_36453 != null); }
    @Override public Stream<class_6880.class_6883<T>> method_42017() { return method_40270(); }

    @Override public Optional<class_6885.class_6888<T>> method_40266(class_6862<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    @Override public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) { return method_40266(tag); }
    @Override public class_6885.class_6888<T> method_40260(class_6862<T> tag) { return tags.computeIfAbsent(tag, class_6885.class_6888::new); }

    @Override
    public void method_40257(Map<class_6862<T>, List<class_6880<T>>> newTags) {
        for (class_6880.class_6883<T> ref : byId.values()) ref.field_36450.clear();
        tags.values().forEach(set -> set.method_40250(List.of()));
        newTags.forEach((tag, holders) -> {
            method_40260(tag).method_40250(holders);
            for (class_6880<T> holder : holders) if (holder instanceof class_6880.class_6883<T> ref) ref.field_36450.add(tag);
        });
    }

    @Override public class_7225.class_7226<T> method_46771() { return this; }

    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
