package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

/** Stand-in for Minecraft's class_5294 (DimensionEffects, net.minecraft.client.render.DimensionEffects): sky and fog of a dimension, found by the dimension type's effects id. */
public abstract class class_5294 {
    /** Filled by the loaders' dimension-effects registration. */
    public static final Object2ObjectMap<class_2960, class_5294> field_24609 = new Object2ObjectArrayMap<>();

    private final float field_24611;
    private final boolean field_24612;
    private final class_5401 field_25637;
    private final boolean field_24613;
    private final boolean field_25638;

    public class_5294(float cloudsHeight, boolean alternateSkyColor, class_5401 skyType, boolean brightenLighting, boolean darkened) {
        this.field_24611 = cloudsHeight;
        this.field_24612 = alternateSkyColor;
        this.field_25637 = skyType;
        this.field_24613 = brightenLighting;
        this.field_25638 = darkened;
    }

    public static class_5294 method_28111(class_2874 dimensionType) {
        return field_24609.get(dimensionType.comp_655());
    }

    public abstract class_243 method_28112(class_243 color, float sunHeight);

    public abstract boolean method_28110(int camX, int camY);

    /** Stand-in for DimensionEffects.SkyType. */
    public enum class_5401 {
        field_25639
    }
}
