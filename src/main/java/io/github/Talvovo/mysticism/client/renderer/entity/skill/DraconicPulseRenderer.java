/*
 * Renders DraconicPulseProjectile entities with GeckoLib's GeoEntityRenderer, using
 * DraconicPulseModel and leaving every other drawing step to the parent renderer.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.DraconicPulseModel;
import io.github.Talvovo.mysticism.entity.projectile.DraconicPulseProjectile;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DraconicPulseRenderer extends GeoEntityRenderer<DraconicPulseProjectile> {

    public DraconicPulseRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new DraconicPulseModel());
    }

}
