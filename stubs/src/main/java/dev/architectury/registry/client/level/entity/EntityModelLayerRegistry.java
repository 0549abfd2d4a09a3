package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

/** Stand-in for Architectury's EntityModelLayerRegistry: keeps the model definition of each layer for the client. */
public class EntityModelLayerRegistry {
    private static final Map<class_5601, Supplier<class_5607>> LAYERS = new LinkedHashMap<>();

    public static void register(class_5601 location, Supplier<class_5607> definition) {
        LAYERS.put(location, definition);
    }

    /** Every registered layer with its definition, for the client's model loader (class_5599). */
    public static Map<class_5601, class_5607> getDefinitions() {
        Map<class_5601, class_5607> definitions = new LinkedHashMap<>();
        LAYERS.forEach((layer, definition) -> definitions.put(layer, definition.get()));
        return definitions;
    }

    /** The definition supplier registered for the layer, or null. */
    public static Supplier<class_5607> getDefinition(class_5601 location) {
        return LAYERS.get(location);
    }
}
