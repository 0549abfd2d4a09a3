/*
 * Renders DraconicMeteorProjectile entities with GeckoLib's GeoEntityRenderer, using
 * DraconicMeteorModel and leaving every other drawing step to the parent renderer.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.DraconicMeteorModel;
import io.github.Talvovo.mysticism.entity.projectile.DraconicMeteorProjectile;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DraconicMeteorRenderer extends GeoEntityRenderer<DraconicMeteorProjectile> {

    public DraconicMeteorRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new DraconicMeteorModel());
    }

}
