/*
 * Renders DraconicPulseProjectile with GeckoLib, leaving scaling, lighting and shadow to the
 * GeoEntityRenderer defaults and taking geometry and animation from DraconicPulseModel.
 */
package io.github.Talvovo.mysticism.client.entity.skill;

import io.github.Talvovo.mysticism.client.model.DraconicPulseModel;
import io.github.Talvovo.mysticism.entity.projectile.DraconicPulseProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DraconicPulseRenderer extends GeoEntityRenderer<DraconicPulseProjectile> {
    /**
     * Builds a new model instance for each renderer that is constructed.
     */
    public DraconicPulseRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DraconicPulseModel());
    }

}
