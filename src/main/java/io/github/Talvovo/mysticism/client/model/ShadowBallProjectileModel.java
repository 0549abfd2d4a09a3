/*
 * Supplies GeckoLib with the fixed geometry, texture and animation locations for rendering a
 * ShadowBallProjectile, each built as a class_2960 in the "mysticism" namespace.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.ShadowBallProjectile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ShadowBallProjectileModel extends GeoModel<ShadowBallProjectile> {
    @Override
    public class_2960 getModelResource(ShadowBallProjectile shadowfireBall) {
        // The projectile argument is never read, so every shadow ball shares these same three
        // resources whatever its state.
        return class_2960.method_60655("mysticism", "geo/shadow_ball.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ShadowBallProjectile shadowfireBall) {
        return class_2960.method_60655("mysticism", "textures/entity/projectiles/shadow_ball.png");

    }

    @Override
    public class_2960 getAnimationResource(ShadowBallProjectile shadowfireBall) {
        return class_2960.method_60655("mysticism", "animations/shadow_ball.animation.json");
    }
}
