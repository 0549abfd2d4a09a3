/*
 * Ties GateEntity to GeckoLib's entity renderer through a GateEntityModel created in the
 * constructor; no method is overridden, so GeckoLib's defaults apply.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.GateEntityModel;
import io.github.Talvovo.mysticism.entity.skill.GateEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model supplies geometry, texture and animation.
 */
public class GateRenderer extends GeoEntityRenderer<GateEntity> {
    public GateRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new GateEntityModel());
    }
}
