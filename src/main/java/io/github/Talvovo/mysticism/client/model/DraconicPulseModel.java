/*
 * Maps the draconic pulse projectile to its GeckoLib geometry, texture and animation. Each getter
 * returns a constant path in the mysticism namespace regardless of which projectile is being
 * drawn, so all pulses look and animate alike.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.DraconicPulseProjectile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * The projectile argument is unused by every lookup.
 */
public class DraconicPulseModel extends GeoModel<DraconicPulseProjectile> {
    @Override
    public class_2960 getModelResource(DraconicPulseProjectile animatable) {
        return class_2960.method_60655("mysticism", "geo/draconic_pulse.geo.json");
    }

    @Override
    public class_2960 getTextureResource(DraconicPulseProjectile animatable) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/draconic_pulse.png");
    }

    @Override
    public class_2960 getAnimationResource(DraconicPulseProjectile animatable) {
        return class_2960.method_60655("mysticism", "animations/draconic_pulse.animation.json");
    }
}
