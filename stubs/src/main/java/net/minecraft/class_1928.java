package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_1928 (GameRules, net.minecraft.world.GameRules): the registered rules and one world's values of them. */
public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new LinkedHashMap<>();
    /**
     * Only this rule is registered, unlike Minecraft, which registers all its rules; method_20746
     * on any other key throws a NullPointerException.
     */
    public static final class_4313<class_4310> field_19388 = method_8359("mobGriefing", class_5198.field_24095, class_4310.method_20759(true));
    private final Map<class_4313<?>, class_4315<?>> rules = new HashMap<>();

    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (RULE_TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    /** This world's rule for the key, at the type's default until set. */
    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        return (T) rules.computeIfAbsent(key, k -> RULE_TYPES.get(k).method_20773());
    }

    public boolean method_8355(class_4313<class_4310> key) { return method_20746(key).method_20753(); }
    public int method_8356(class_4313<class_4312> key) { return method_20746(key).method_20763(); }

    public static final class class_4313<T extends class_4315<T>> {
        private final String name;
        private final class_5198 category;

        public class_4313(String name, class_5198 category) {
            this.name = name;
            this.category = category;
        }

        public String method_20771() { return name; }
        public class_5198 method_27335() { return category; }
        @Override public boolean equals(Object o) { return o instanceof class_4313<?> k && k.name.equals(name); }
        @Override public int hashCode() { return name.hashCode(); }
        @Override public String toString() { return name; }
    }

    public static class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        class_4314(Supplier<T> factory) { this.factory = factory; }

        public T method_20773() { return factory.get(); }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        class_4310(boolean value) { this.value = value; }

        public static class_4314<class_4310> method_20759(boolean initialValue) { return new class_4314<>(() -> new class_4310(initialValue)); }

        public boolean method_20753() { return value; }
        /**
         * The server is ignored and no change callback runs, unlike Minecraft, which notifies the
         * rule's listener after setting.
         */
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
    }

    public static class class_4312 extends class_4315<class_4312> {
        private int value;

        class_4312(int value) { this.value = value; }

        public static class_4314<class_4312> method_20768(int initialValue) { return new class_4314<>(() -> new class_4312(initialValue)); }

        public int method_20763() { return value; }
        /**
         * The server is ignored and no change callback runs, unlike Minecraft, which notifies the
         * rule's listener after setting.
         */
        public void method_35236(int value, MinecraftServer server) { this.value = value; }
    }

    public enum class_5198 {
        field_24094, field_24095, field_24096, field_24097, field_24098, field_24099, field_24100
    }
}
