/*
 * Gives GeckoLib fixed geometry and texture paths for the provider halo entity, with the same
 * assets for every halo. The animation lookup names no file.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.ProviderHaloEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * None of the getters reads the halo instance.
 */
public class ProviderHaloModel extends GeoModel<ProviderHaloEntity> {
    @Override
    public class_2960 getModelResource(ProviderHaloEntity animatable) {
        return class_2960.method_60655("mysticism", "geo/provider_halo.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ProviderHaloEntity animatable) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/provider_halo.png");
    }

    @Override
    public class_2960 getAnimationResource(ProviderHaloEntity animatable) {
        return null;
    }
}
