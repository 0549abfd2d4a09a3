/*
 * Renders SentryBulletProjectile through GeckoLib with a nested GeoModel, which the constructor
 * creates and hands to the base renderer. The model's three paths ignore the projectile they
 * receive, so every bullet shares one geometry, texture and animation file.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.entity.projectile.SentryBulletProjectile;

import net.minecraft.class_2960;
import net.minecraft.class_5617;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model below supplies geometry, texture and animation.
 */
public class SentryBulletRenderer extends GeoEntityRenderer<SentryBulletProjectile> {
    public SentryBulletRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new Model());
    }

    /**
     * Must stay static: the constructor creates it inside the super call, where no enclosing
     * instance exists yet.
     */
    public static class Model extends GeoModel<SentryBulletProjectile> {
        @Override
        public class_2960 getModelResource(SentryBulletProjectile animatable) {
            return class_2960.method_60655("mysticism", "geo/bullet.geo.json");
        }

        @Override
        public class_2960 getTextureResource(SentryBulletProjectile animatable) {
            return class_2960.method_60655("mysticism", "textures/entity/skill/bullet.png");
        }

        @Override
        public class_2960 getAnimationResource(SentryBulletProjectile animatable) {
            // Like the missile, the bullet borrows a sentry animation file.
            return class_2960.method_60655("mysticism", "animations/sentry/sentry_1.anim.json");
        }
    }
}
