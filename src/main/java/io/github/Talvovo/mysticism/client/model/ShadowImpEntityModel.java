package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.monster.ShadowImpEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every shadow imp shares one model, texture and animation. Nothing here varies by entity state,
 * so variants would need per-entity selection like SentryModel.
 */
public class ShadowImpEntityModel extends GeoModel<ShadowImpEntity> {

    @Override
    public ResourceLocation getModelResource(ShadowImpEntity shadowImp) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "geo/shadow_imp.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ShadowImpEntity shadowImp) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/monster/shadow_imp.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ShadowImpEntity shadowImp) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "animations/shadow_imp.animation.json");
    }
}
