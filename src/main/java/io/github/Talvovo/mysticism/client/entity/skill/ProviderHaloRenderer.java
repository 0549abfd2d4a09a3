/*
 * Renders ProviderHaloEntity through GeckoLib at a fixed double size with no shadow. The parent
 * preRender runs first, and then the model is turned by the yaw the entity stored at spawn. The
 * scaling hook ignores the width and height factors it is given.
 */
package io.github.Talvovo.mysticism.client.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.github.Talvovo.mysticism.client.model.ProviderHaloModel;
import io.github.Talvovo.mysticism.entity.skill.ProviderHaloEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ProviderHaloRenderer extends GeoEntityRenderer<ProviderHaloEntity> {
    public ProviderHaloRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ProviderHaloModel());
        // A shadow radius of zero set at construction means the halo never casts a shadow.
        this.shadowRadius = 0.0f;
    }

    @Override
    public void scaleModelForRender(float widthScale, float heightScale, PoseStack poseStack, ProviderHaloEntity animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        // Applies a uniform factor of 2 on every axis and drops widthScale and heightScale, so the
        // renderer's scale settings have no effect on the halo.
        poseStack.scale(2f, 2f, 2f);
    }

    @Override

    public void preRender(PoseStack poseStack, ProviderHaloEntity e, BakedGeoModel model,
                          @Nullable MultiBufferSource bs, @Nullable VertexConsumer buf, boolean isReRender,
                          float pt, int light, int overlay, int color) {

        super.preRender(poseStack, e, model, bs, buf, isReRender, pt, light, overlay, color);
        // The spawn yaw is used rather than the current yaw, so the halo keeps the heading it had
        // when spawned.
        poseStack.mulPose(Axis.YP.rotationDegrees(e.getSpawnYaw()));
    }

}
