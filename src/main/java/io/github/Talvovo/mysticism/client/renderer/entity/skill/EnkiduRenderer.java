/*
 * Ties EnkiduEntity to GeckoLib's entity renderer through an EnkiduEntityModel created in the
 * constructor; no method is overridden, so GeckoLib's defaults apply.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.EnkiduEntityModel;
import io.github.Talvovo.mysticism.entity.skill.EnkiduEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model supplies geometry, texture and animation.
 */
public class EnkiduRenderer extends GeoEntityRenderer<EnkiduEntity> {
    public EnkiduRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new EnkiduEntityModel());
    }
}
