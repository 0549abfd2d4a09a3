/*
 * Draws a scrolling, tinted overlay over an entity's model when it is a living entity with the
 * tailed-beast cloak effect or is an uncontrolled jinchuriki entity. GeckoLib models take the
 * renderGeo path, which re-renders the baked model, and other models take method_4199, which
 * renders the parent's model. Both paths use the same gate, a time value built from the entity's
 * tick count plus the partial tick, and the same opaque tint.
 */
package io.github.Talvovo.mysticism.client.layer.multi;

import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.client.layer.template.MultiRenderLayer;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.util.Color;

public class TailedBeastCloakLayer<T extends class_1297, M extends class_583<T>> extends MultiRenderLayer<T, M> {

    /**
     * Both render paths share this one texture.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("tensura", "textures/models/layer/full_color.png");
    /**
     * The offsets grow with time and wrap into 0..1, so the texture keeps scrolling. At time 250
     * the U offset is 5.0 % 1 = 0 and the V offset is 2.5 % 1 = 0.5, so U repeats every 50 ticks
     * and V every 100.
     */
    private class_1921 getRenderType(float time) {
        // tiling scroll
        return class_1921.method_23018(
                TEXTURE,
                (time * 0.02F) % 1.0F,
                (time * 0.01F) % 1.0F
        );
    }

    public TailedBeastCloakLayer(class_3883<T, M> renderLayerParent) {
        super(renderLayerParent);
    }

    public <E extends class_1297 & GeoEntity> TailedBeastCloakLayer(GeoRenderer<E> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public <E extends class_1297 & GeoEntity> void renderGeo(class_4587 poseStack, E animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        // The effect check needs a living entity, so non-living entities never get the overlay.
        // The jinchuriki type skips the effect check.
        if (animatable instanceof class_1309 entity && (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK)) || entity instanceof UncontrolledJinchurikiEntity)) {
            // Adding the partial tick keeps the scroll smooth between ticks.
            float time = animatable.field_6012 + partialTick;

            poseStack.method_22903();
            poseStack.method_22905(1.0F,1.0F,1.0F);

            // The render type is built twice from the same time, so the type passed and the buffer
            // fetched agree. The tint is alpha 255, red 200, green 60, blue 10.
            this.getGeoRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, getRenderType(time), bufferSource.getBuffer(getRenderType(time)), partialTick, packedLight, class_4608.field_21444, Color.ofARGB(255, 200, 60, 10).argbInt());
            poseStack.method_22909();
        }
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 multiBufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // This is the same gate as in renderGeo, here for models drawn through the parent
        // renderer.
        if (entity instanceof class_1309 livingEntity && (livingEntity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK)) || entity instanceof UncontrolledJinchurikiEntity)) {
            float time = entity.field_6012 + partialTicks;

            poseStack.method_22903();

            poseStack.method_22905(1.0F,1.0F,1.0F);

            // It reuses the scrolled render type and tint from the GeckoLib path, so both kinds of
            // model look alike.
            this.method_17165().method_2828(poseStack, multiBufferSource.getBuffer(getRenderType(time)), packedLight, class_4608.field_21444, Color.ofARGB(255, 200, 60, 10).argbInt());
            poseStack.method_22909();
        }
    }
}
