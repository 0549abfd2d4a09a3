/*
 * Draws KamuiPortalEntity through GeckoLib with KamuiPortalModel, at full block light for any
 * position, scaled from the entity's size and turned against its yaw.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.KamuiPortalModel;
import io.github.Talvovo.mysticism.entity.skill.KamuiPortalEntity;

import net.minecraft.class_2338;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamuiPortalRenderer extends GeoEntityRenderer<KamuiPortalEntity> {

    public KamuiPortalRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new KamuiPortalModel());
    }

    @Override
    protected float method_55831(KamuiPortalEntity entity) {
        return 0.0F;
    }

    @Override
    protected int method_24087(KamuiPortalEntity blaze, class_2338 blockPos) {
        // Returns 15, the highest block light level, whatever the position.
        return 15;
    }

    @Override
    public void preRender(class_4587 poseStack, KamuiPortalEntity animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // No super call: the pose matrix is captured into entityRenderTranslations by hand, and
        // the steps below stand in for the parent's setup.
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        // Size 10 gives a scale of 2.0, while size 5 renders at the model's base scale.
        float scale = animatable.getSize() / 5.0F;
        // A fixed packed light value is passed here instead of the incoming packedLight.
        this.scaleModelForRender(this.scaleWidth * scale, this.scaleHeight * scale, poseStack, animatable, model, isReRender, partialTick, 15728880, packedOverlay);
        // The rotation about class_7833.field_40716 by the negated method_36454 value is applied
        // after scaling.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(-animatable.method_36454()));
    }
}
