package dev.architectury.registry.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

/** Stand-in for Architectury's EntityAttributeRegistry: keeps the default attributes of each living entity type. */
public class EntityAttributeRegistry {
    private static final Map<Supplier<? extends class_1299<?>>, Supplier<class_5132.class_5133>> ATTRIBUTES = new LinkedHashMap<>();

    public static void register(Supplier<? extends class_1299<? extends class_1309>> type, Supplier<class_5132.class_5133> attributes) {
        ATTRIBUTES.put(type, attributes);
    }

    /** A new builder of the attributes registered for the entity type, or null. */
    public static class_5132.class_5133 getAttributes(class_1299<?> type) {
        for (Map.Entry<Supplier<? extends class_1299<?>>, Supplier<class_5132.class_5133>> entry : ATTRIBUTES.entrySet()) {
            if (entry.getKey().get() == type) return entry.getValue().get();
        }
        return null;
    }
}
