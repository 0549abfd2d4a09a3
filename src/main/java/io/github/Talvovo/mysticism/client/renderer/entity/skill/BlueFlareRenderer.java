/*
 * Draws BlueFlare entities through GeckoLib with BlueFlareModel, at a constant block light and at
 * a model scale tied to each flare's visual size.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.BlueFlareModel;
import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;

import net.minecraft.class_2338;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlueFlareRenderer extends GeoEntityRenderer<BlueFlare>{

    public BlueFlareRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new BlueFlareModel());
    }

    @Override
    protected float method_55831(BlueFlare entity) {
        return 0.0F;
    }

    @Override
    protected int method_24087(BlueFlare fire, class_2338 blockPos) {
        return 15;
    }

    @Override
    public void preRender(class_4587 poseStack, BlueFlare animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // No super call: the current pose matrix is captured into entityRenderTranslations by hand
        // before scaling.
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        // Scale is 0.11 times getVisualSize, applied to scaleWidth and scaleHeight; a visual size
        // of 10 gives 1.1, so a base scale of 1.0 renders at 1.1.
        float scale = 0.11F * animatable.getVisualSize();
        this.scaleModelForRender(this.scaleWidth * scale, this.scaleHeight * scale, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }
}
