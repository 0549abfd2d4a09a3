/*
 * Draws the BlueFlare entity through GeckoLib using BlueFlareModel, with no shadow and maximum
 * block light. Its model scale is worked out again from the entity's visual size on every
 * preRender call, in place of the parent's setup.
 */
package io.github.Talvovo.mysticism.client.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.Talvovo.mysticism.client.model.BlueFlareModel;
import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlueFlareRenderer extends GeoEntityRenderer<BlueFlare> {
    public BlueFlareRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BlueFlareModel());
    }

    /**
     * A radius of zero means no shadow is drawn under the flare.
     */
    protected float getShadowRadius(BlueFlare entity) {
        return 0.0F;
    }

    /**
     * Returns 15, the top of the block light range, so the flare is lit the same way whatever its
     * surroundings.
     */
    protected int getBlockLightLevel(BlueFlare fire, BlockPos blockPos) {
        return 15;
    }

    @Override
    public void preRender(PoseStack poseStack, BlueFlare animatable, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // super.preRender is not called, so the current pose matrix has to be copied into
        // entityRenderTranslations here, before scaling changes the stack.
        this.entityRenderTranslations = new Matrix4f(poseStack.last().pose());
        // For example, a visual size of 10 gives a scale of 1.1, which is multiplied into both the
        // width and height factors.
        float scale = 0.11F*animatable.getVisualSize();
        scaleModelForRender(this.scaleWidth*scale, this.scaleHeight*scale, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }

}
