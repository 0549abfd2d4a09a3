/*
 * Tells GeckoLib where to find the bubble shield barrier's geometry, texture and animation assets.
 * Each getter ignores the entity it is given and returns one fixed path in the mysticism
 * namespace, so every barrier instance renders with identical assets.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.BubbleShieldBarrierEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

/**
 * The renderer asks these three getters for asset locations; none of them reads entity state.
 */
public class BubbleShieldBarrierEntityModel extends GeoModel<BubbleShieldBarrierEntity> {
    @Override
    public class_2960 getModelResource(BubbleShieldBarrierEntity animatable) {
        return class_2960.method_60655("mysticism", "geo/bubble_shield.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BubbleShieldBarrierEntity animatable) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/bubble_shield.png");
    }

    @Override
    public class_2960 getAnimationResource(BubbleShieldBarrierEntity animatable) {
        return class_2960.method_60655("mysticism", "animations/bubble_shield.animation.json");
    }
}
