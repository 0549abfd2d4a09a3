package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.EnkiduEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the Enkidu chain entity. The texture sits directly under textures/entity, and
 * the animation file is named enkidu, not enkidu_chain.
 */
public class EnkiduEntityModel extends GeoModel<EnkiduEntity> {

    @Override
    public ResourceLocation getModelResource(EnkiduEntity enkiduEntity) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "geo/enkidu_chain.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EnkiduEntity enkiduEntity) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/enkidu_chain.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EnkiduEntity enkiduEntity) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "animations/enkidu.animation.json");
    }
}
