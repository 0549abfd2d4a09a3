package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_3448 (StatType, net.minecraft.stat.StatType): a kind of statistic over a registry's values; one stat per value. */
public class class_3448<T> {
    private final class_2378<T> registry;
    private final class_2561 name;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    public class_3448(class_2378<T> registry, class_2561 name) {
        this.registry = registry;
        this.name = name;
    }

    public class_3445<T> method_14956(T value) { return stats.computeIfAbsent(value, v -> new class_3445<>(this, v)); }
    public class_2378<T> method_14959() { return registry; }
    public class_2561 method_30739() { return name; }
}
