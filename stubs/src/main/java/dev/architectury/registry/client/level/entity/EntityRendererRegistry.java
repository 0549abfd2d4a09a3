package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_5619;

/** Stand-in for Architectury's EntityRendererRegistry: keeps the renderer factory of each entity type for the client. */
public class EntityRendererRegistry {
    private static final Map<Supplier<? extends class_1299<?>>, class_5617<?>> RENDERERS = new LinkedHashMap<>();

    /** Keeps the factory and hands it to Minecraft's renderer list (the entity type is registered by then). */
    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> provider) {
        RENDERERS.put(type, provider);
        class_5619.method_32173(type.get(), provider);
    }

    /** The factory registered for the entity type, or null. */
    public static class_5617<?> getProvider(class_1299<?> type) {
        for (Map.Entry<Supplier<? extends class_1299<?>>, class_5617<?>> entry : RENDERERS.entrySet()) {
            if (entry.getKey().get() == type) return entry.getValue();
        }
        return null;
    }
}
