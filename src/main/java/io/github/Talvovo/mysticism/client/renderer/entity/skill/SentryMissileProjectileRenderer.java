/*
 * Renders SentryMissileProjectile entities with GeckoLib's GeoEntityRenderer, using
 * SentryMissileModel and leaving every other drawing step to the parent renderer.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.SentryMissileModel;
import io.github.Talvovo.mysticism.entity.projectile.SentryMissileProjectile;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SentryMissileProjectileRenderer extends GeoEntityRenderer<SentryMissileProjectile> {
    public SentryMissileProjectileRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SentryMissileModel());
    }
}
