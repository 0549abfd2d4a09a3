/*
 * Hooks BubbleShieldBarrierEntity up to GeckoLib's entity renderer, building a new
 * BubbleShieldBarrierEntityModel for each renderer it constructs; no drawing step is overridden,
 * so GeckoLib's defaults apply.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.BubbleShieldBarrierEntityModel;
import io.github.Talvovo.mysticism.entity.skill.BubbleShieldBarrierEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Plain GeckoLib renderer; the model decides everything drawn.
 */
public class BubbleShieldBarrierRenderer extends GeoEntityRenderer<BubbleShieldBarrierEntity> {

    public BubbleShieldBarrierRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new BubbleShieldBarrierEntityModel());
    }
}
