/*
 * Ties DispenserEntity to GeckoLib's entity renderer through a DispenserModel created in the
 * constructor; no method is overridden, so GeckoLib's defaults apply.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.DispenserModel;
import io.github.Talvovo.mysticism.entity.skill.DispenserEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model decides everything drawn.
 */
public class DispenserRenderer extends GeoEntityRenderer<DispenserEntity> {

    public DispenserRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new DispenserModel());
    }
}
