/*
 * Points GeckoLib at the geometry, texture and animation files for rendering a ShadowImpEntity,
 * each built in the "mysticism" namespace.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.monster.ShadowImpEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ShadowImpEntityModel extends GeoModel<ShadowImpEntity> {

    @Override
    public class_2960 getModelResource(ShadowImpEntity shadowImp) {
        return class_2960.method_60655("mysticism", "geo/shadow_imp.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ShadowImpEntity shadowImp) {
        // Unlike the projectile textures, this one sits under textures/entity/monster, and since
        // the entity argument is unused every imp gets it.
        return class_2960.method_60655("mysticism", "textures/entity/monster/shadow_imp.png");
    }

    @Override
    public class_2960 getAnimationResource(ShadowImpEntity shadowImp) {
        return class_2960.method_60655("mysticism", "animations/shadow_imp.animation.json");
    }
}
