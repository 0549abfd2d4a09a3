/*
 * Hooks ShadowBallProjectile up to GeckoLib's entity renderer, building a new
 * ShadowBallProjectileModel for each renderer it constructs; no drawing step is overridden, so
 * GeckoLib's defaults apply.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.ShadowBallProjectileModel;
import io.github.Talvovo.mysticism.entity.projectile.ShadowBallProjectile;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model supplies geometry, texture and animation.
 */
public class ShadowBallProjectileRenderer extends GeoEntityRenderer<ShadowBallProjectile> {
    public ShadowBallProjectileRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ShadowBallProjectileModel());
    }
}
