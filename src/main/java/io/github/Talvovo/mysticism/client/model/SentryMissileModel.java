/*
 * Points GeckoLib at the sentry missile's geometry and texture, and borrows the level-2 sentry
 * animation file for its animation. All three paths are constant, so every missile renders the
 * same way.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.SentryMissileProjectile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SentryMissileModel extends GeoModel<SentryMissileProjectile> {
    @Override
    public class_2960 getModelResource(SentryMissileProjectile animatable) {
        return class_2960.method_60655("mysticism", "geo/missile.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SentryMissileProjectile animatable) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/missile.png");
    }

    @Override
    public class_2960 getAnimationResource(SentryMissileProjectile animatable) {
        // Shares its animation file with level-2 sentries, so edits there also change missiles.
        return class_2960.method_60655("mysticism", "animations/sentry/sentry_2.anim.json");
    }
}
