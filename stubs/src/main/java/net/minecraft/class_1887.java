package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's class_1887 (Enchantment, net.minecraft.enchantment.Enchantment): a description, a definition, what it excludes, and its effects. */
public record class_1887(class_2561 comp_2686, class_9427 comp_2687, class_6885<class_1887> comp_2688, Map<class_9331<?>, List<?>> comp_2689) {
    public static class_9426 method_58440(int base) { return new class_9426(base, 0); }
    public static class_9426 method_58441(int base, int perLevelAboveFirst) { return new class_9426(base, perLevelAboveFirst); }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) { return new class_9700(definition); }

    public int method_8183() { return comp_2687.comp_2510(); }
    public int method_8187() { return 1; }

    /**
     * Effects sit in a plain Map here rather than in a component map as in Minecraft; either way,
     * a type with no effects gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> method_60034(class_9331<List<T>> type) { return (List<T>) comp_2689.getOrDefault(type, List.of()); }

    /** Cost at level 1 plus a fixed amount for each level above. */
    public record class_9426(int comp_2504, int comp_2505) {
        public int method_58447(int level) { return comp_2504 + comp_2505 * (level - 1); }
    }

    public record class_9427(class_6885<class_1792> comp_2507, Optional<class_6885<class_1792>> comp_2508, int comp_2509, int comp_2510,
                             class_9426 comp_2511, class_9426 comp_2512, int comp_2513, List<class_9274> comp_2514) {
    }

    public static class class_9700 {
        private final class_9427 definition;
        private class_6885<class_1887> exclusiveSet = class_6885.method_40246();
        private final Map<class_9331<?>, List<Object>> effects = new HashMap<>();

        class_9700(class_9427 definition) { this.definition = definition; }

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) { this.exclusiveSet = exclusiveSet; return this; }

        public <E> class_9700 method_60063(class_9331<List<class_9710<E>>> type, class_9703 enchanted, class_9703 affected, E effect) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(new class_9710<>(enchanted, affected, effect, Optional.empty()));
            return this;
        }

        public <E> class_9700 method_60066(class_9331<List<class_9698<E>>> type, E effect) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(new class_9698<>(effect, Optional.empty()));
            return this;
        }

        /** The description is the translation key "enchantment.namespace.path". */
        public class_1887 method_60060(class_2960 id) {
            Map<class_9331<?>, List<?>> built = new HashMap<>();
            effects.forEach((type, list) -> built.put(type, List.copyOf(list)));
            return new class_1887(class_2561.method_43471(class_156.method_646("enchantment", id)), definition, exclusiveSet, Map.copyOf(built));
        }
    }
}
