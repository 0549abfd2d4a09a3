/*
 * Draws ProviderHaloEntity with ProviderHaloModel at a fixed doubled size, turned by the yaw the
 * entity returns from getSpawnYaw.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.ProviderHaloModel;
import io.github.Talvovo.mysticism.entity.skill.ProviderHaloEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ProviderHaloRenderer extends GeoEntityRenderer<ProviderHaloEntity> {

    public ProviderHaloRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ProviderHaloModel());
        // field_4673 is set to 0 after the parent constructor runs, so whatever value the parent
        // gave it is replaced.
        this.field_4673 =0.0F;
    }

    @Override
    public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, ProviderHaloEntity animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        // Ignores widthScale, heightScale and the entity, so scaleWidth and scaleHeight have no
        // effect and every halo is scaled by 2 on all three axes.
        poseStack.method_22905(2.0F, 2.0F, 2.0F);
    }

    @Override
    public void preRender(class_4587 poseStack, ProviderHaloEntity entity, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int color) {
        // The parent's setup runs first, then the extra rotation by getSpawnYaw about
        // class_7833.field_40716 applies to everything drawn after it.
        super.preRender(poseStack, entity, model,bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, color);
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(entity.getSpawnYaw()));
    }
}
