package net.fabricmc.fabric.api.client.rendering.v1;


import net.minecraft.class_2960;
import net.minecraft.class_5294;

/** Stand-in for Fabric's DimensionRenderingRegistry: puts the dimension effects registered per effects id into the client's map. */
public final class DimensionRenderingRegistry {
    private DimensionRenderingRegistry() {}

    public static void registerDimensionEffects(class_2960 key, class_5294 effects) { class_5294.field_24609.put(key, effects); }

    public static class_5294 getDimensionEffects(class_2960 key) { return class_5294.field_24609.get(key); }
}
