/*
 * Renders DraconicMeteorProjectile with GeckoLib, leaving scaling, lighting and shadow to the
 * GeoEntityRenderer defaults and taking geometry and animation from DraconicMeteorModel.
 */
package io.github.Talvovo.mysticism.client.entity.skill;

import io.github.Talvovo.mysticism.client.model.DraconicMeteorModel;
import io.github.Talvovo.mysticism.entity.projectile.DraconicMeteorProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DraconicMeteorRenderer extends GeoEntityRenderer<DraconicMeteorProjectile> {
    /**
     * Builds a new model instance for each renderer that is constructed.
     */
    public DraconicMeteorRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DraconicMeteorModel());
    }

}
