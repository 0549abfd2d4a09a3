package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.ShadowBallProjectile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every shadow ball uses the same fixed assets. These paths must match the asset files exactly
 * under the mysticism namespace.
 */
public class ShadowBallProjectileModel extends GeoModel<ShadowBallProjectile> {
    @Override
    public ResourceLocation getModelResource(ShadowBallProjectile shadowfireBall) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "geo/shadow_ball.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ShadowBallProjectile shadowfireBall) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/projectiles/shadow_ball.png");

    }

    @Override
    public ResourceLocation getAnimationResource(ShadowBallProjectile shadowfireBall) {
        // The animation file uses the .animation.json suffix, unlike the sentry's .anim.json.
        return ResourceLocation.fromNamespaceAndPath("mysticism", "animations/shadow_ball.animation.json");
    }
}
