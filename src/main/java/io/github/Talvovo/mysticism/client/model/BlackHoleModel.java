/*
 * Builds and draws the black hole entity's mesh. createBodyLayer defines one 16-unit cube spanning
 * -8 to 8 on each axis, with texture offset 0,0 on a 64 by 32 sheet, and the constructor receives
 * the baked root part. method_2819 is empty, so the model itself never poses anything between
 * frames.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.magic.misc.BlackHoleEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * A single one-block cube centred on the origin; BlackHoleRenderer does all the spinning and
 * scaling.
 */
public class BlackHoleModel extends class_583<BlackHoleEntity> {
    private final class_630 root;

    public BlackHoleModel(class_630 root) {
        this.root = root;
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        mesh.method_32111().method_32117("cube",
                class_5606.method_32108().method_32101(0, 0).method_32097(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F),
                class_5603.field_27701);
        return class_5607.method_32110(mesh, 64, 32);
    }

    @Override
    public void method_2819(BlackHoleEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, int color) {
        // Light, overlay and packed colour pass straight to the root part unchanged, so any tint
        // or transparency has to come from the caller.
        this.root.method_22699(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
