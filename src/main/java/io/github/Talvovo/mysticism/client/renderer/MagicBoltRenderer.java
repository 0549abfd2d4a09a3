/*
 * Renders BlueFlareProjectile with a baked 8-unit cube. createBodyLayer supplies the cube's
 * definition, the constructor fetches the baked part through MAGIC_BOLT, and method_3936 draws it
 * each frame with the texture that method_3931 picks.
 */
package io.github.Talvovo.mysticism.client.renderer;

import io.github.Talvovo.mysticism.entity.projectile.BlueFlareProjectile;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_897;

/**
 * Draws the projectile as a small glowing cube whose texture steps through the projectile's
 * frames, one per tick.
 */
public class MagicBoltRenderer extends class_897<BlueFlareProjectile> {
    /**
     * The constructor looks the part up under this location and the "main" layer, so
     * createBodyLayer's definition has to be registered under the same pair.
     */
    public static final class_5601 MAGIC_BOLT = new class_5601(
            class_2960.method_60655("mysticism", "magic_bolt"),
            "main"
    );

    private final class_630 bolt;

    public MagicBoltRenderer(class_5617.class_5618 context) {
        super(context);
        this.bolt = context.method_32167(MAGIC_BOLT);
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        mesh.method_32111().method_32117("bolt",
                class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                class_5603.field_27701);
        return class_5607.method_32110(mesh, 32, 16);
    }

    @Override
    public void method_3936(BlueFlareProjectile entity, float entityYaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
        poseStack.method_22903();
        // Lifts the cube to the middle of the one-block hitbox.
        poseStack.method_22904(0.0, 0.5, 0.0);
        // The fixed light value stands in for packedLight, so the bolt ignores the light around
        // it; -1 leaves the colour untinted.
        this.bolt.method_22699(poseStack, buffer.getBuffer(class_1921.method_23580(this.method_3931(entity))), 15728880, class_4608.field_21444, -1);
        poseStack.method_22909();
    }

    @Override
    public class_2960 method_3931(BlueFlareProjectile entity) {
        class_2960[] textures = entity.getTextureLocation();
        // Picks a frame from the entity's age, wrapping around: with 4 textures at age 10, 10 % 4
        // = 2 gives the third. getTextureLocation must return at least one texture.
        return textures[entity.field_6012 % textures.length];
    }
}
