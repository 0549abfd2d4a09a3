/*
 * Hooks ShadowImpEntity up to GeckoLib's entity renderer, building a new ShadowImpEntityModel for
 * each renderer it constructs; nothing is overridden, so GeckoLib's default drawing applies.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.monster;

import io.github.Talvovo.mysticism.client.model.ShadowImpEntityModel;
import io.github.Talvovo.mysticism.entity.monster.ShadowImpEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model supplies geometry, texture and animation.
 */
public class ShadowImpRenderer extends GeoEntityRenderer<ShadowImpEntity> {
    public ShadowImpRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ShadowImpEntityModel());
    }
}
