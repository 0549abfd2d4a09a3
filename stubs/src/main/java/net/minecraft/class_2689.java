/*
 * Builds every combination of the properties' values by a running cross product, in the order the
 * properties were added, and makes one state per combination; all the states share one lookup map.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** Stand-in for Minecraft's class_2689 (StateManager, net.minecraft.state.StateManager): every combination of an owner's property values. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final List<S> states = new ArrayList<>();

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.apply(owner, combo);
            state.allStates = all;
            all.put(combo, state);
            states.add(state);
        }
    }

    public O method_11660() { return owner; }
    public List<S> method_11662() { return states; }
    public S method_11664() { return states.get(0); }

    /** Collects the properties an owner's states have. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // A repeated property is skipped silently here, while the game's builder throws on a
            // duplicate property name, and also on a bad name or a property with fewer than two
            // values.
            for (class_2769<?> p : properties) if (!this.properties.contains(p)) this.properties.add(p);
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) { return new class_2689<>(owner, properties, factory); }
    }
}
