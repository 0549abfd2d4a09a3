/*
 * Supplies fixed GeckoLib asset paths for the draconic meteor projectile. The three getters never
 * consult the projectile, so every meteor shares one geometry, texture and animation, all kept
 * under the mysticism namespace.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.DraconicMeteorProjectile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * Paths are resolved per render call but always yield the same three assets.
 */
public class DraconicMeteorModel extends GeoModel<DraconicMeteorProjectile> {
    @Override
    public class_2960 getModelResource(DraconicMeteorProjectile animatable) {
        return class_2960.method_60655("mysticism", "geo/draconic_meteor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(DraconicMeteorProjectile animatable) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/draconic_meteor.png");
    }

    @Override
    public class_2960 getAnimationResource(DraconicMeteorProjectile animatable) {
        return class_2960.method_60655("mysticism", "animations/draconic_meteor.animation.json");
    }
}
