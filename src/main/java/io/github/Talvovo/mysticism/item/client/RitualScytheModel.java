/*
 * Supplies GeckoLib with the Ritual Scythe's geometry and texture locations in the "mysticism"
 * namespace, plus its render type. Unlike the other weapon models it names no animation file.
 * RitualScytheRenderer owns the instance, and the getters ignore the item passed in.
 */
package io.github.Talvovo.mysticism.item.client;

import io.github.Talvovo.mysticism.item.weapon.RitualScytheItem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;

public class RitualScytheModel extends GeoModel<RitualScytheItem> {

    @Override
    public class_2960 getModelResource(RitualScytheItem animatable) {
        return class_2960.method_60655("mysticism", "geo/weapons/ritual_scythe.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RitualScytheItem animatable) {
            return class_2960.method_60655("mysticism", "textures/item/ritual_scythe.png");
        }

    @Override
    public class_2960 getAnimationResource(RitualScytheItem animatable) {
        return null; // No animations in Ritual Scythe
    }

    @Nullable
    @Override
    public class_1921 getRenderType(RitualScytheItem animatable, class_2960 texture) {
        // Ignores the texture argument and derives the identifier again from getTextureResource,
        // so the render type always uses ritual_scythe.png whatever texture the caller hands in.
        return class_1921.method_23580(getTextureResource(animatable));
    }
}
