/*
 * Points GeckoLib at the blue flare's geometry, texture and animation files in the "mysticism"
 * namespace; each method ignores the instance it receives, so every BlueFlare uses the same three
 * files.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class BlueFlareModel extends GeoModel<BlueFlare> {
    @Override
    public class_2960 getModelResource(BlueFlare animatable) {
        return class_2960.method_60655("mysticism", "geo/blue_flare.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BlueFlare animatable) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/blue_flare.png");
    }

    @Override
    public class_2960 getAnimationResource(BlueFlare animatable) {
        return class_2960.method_60655("mysticism", "animations/blue_flare.animation.json");
    }
}
