/*
 * Supplies GeckoLib with fixed geometry, texture and animation paths for Enkidu entities; each
 * getter ignores its entity argument, so every instance renders with the same chain assets.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.EnkiduEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class EnkiduEntityModel extends GeoModel<EnkiduEntity> {

    @Override
    public class_2960 getModelResource(EnkiduEntity enkiduEntity) {
        return class_2960.method_60655("mysticism", "geo/enkidu_chain.geo.json");
    }

    @Override
    public class_2960 getTextureResource(EnkiduEntity enkiduEntity) {
        return class_2960.method_60655("mysticism", "textures/entity/enkidu_chain.png");
    }

    @Override
    public class_2960 getAnimationResource(EnkiduEntity enkiduEntity) {
        // The animation file is named after Enkidu, unlike the chain-named geometry and texture
        // files.
        return class_2960.method_60655("mysticism", "animations/enkidu.animation.json");
    }
}
