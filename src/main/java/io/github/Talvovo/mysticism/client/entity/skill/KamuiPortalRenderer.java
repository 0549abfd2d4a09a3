/*
 * Draws KamuiPortalEntity through GeckoLib with no shadow and maximum block light. Each frame,
 * preRender replaces the parent's setup: it saves the pose matrix, scales the model from the
 * entity's size and turns it about the vertical axis.
 */
package io.github.Talvovo.mysticism.client.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.github.Talvovo.mysticism.client.model.KamuiPortalModel;
import io.github.Talvovo.mysticism.entity.skill.KamuiPortalEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamuiPortalRenderer extends GeoEntityRenderer<KamuiPortalEntity> {
    public KamuiPortalRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KamuiPortalModel());
    }

    /**
     * A radius of zero keeps the portal from casting a shadow.
     */
    protected float getShadowRadius(KamuiPortalEntity entity) {
        return 0.0F;
    }

    /**
     * Block light for the portal is fixed at 15, the maximum.
     */
    protected int getBlockLightLevel(KamuiPortalEntity blaze, BlockPos blockPos) {
        return 15;
    }



    @Override
    public void preRender(PoseStack poseStack, KamuiPortalEntity animatable, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // Copies the pose before scaling because the parent preRender is skipped.
        this.entityRenderTranslations = new Matrix4f(poseStack.last().pose());
        // A size of 5 renders at model scale 1, a size of 10 doubles it, and a size of 2.5 halves
        // it.
        float scale = animatable.getSize()/5.0F;
        // full-bright light
        scaleModelForRender(this.scaleWidth*scale, this.scaleHeight*scale, poseStack, animatable, model, isReRender, partialTick, 15728880, packedOverlay);
        // Turns the model by the negated entity yaw; for example, a yaw of 90 gives a turn of -90
        // degrees about Y.
        poseStack.mulPose(Axis.YP.rotationDegrees(-animatable.getYRot()));
    }
}
