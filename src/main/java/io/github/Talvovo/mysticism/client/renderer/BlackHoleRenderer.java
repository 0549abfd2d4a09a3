/*
 * Renders the black hole entity as a spinning model drawn twice per frame: a 10%-larger pass with
 * a custom white-textured render type, then a normal-size pass with a second render type. The
 * entity's size modifier sets the base scale and lift. In the last 200 ticks of its lifetime the
 * spin speeds up and the model shrinks.
 */
package io.github.Talvovo.mysticism.client.renderer;

import io.github.Talvovo.mysticism.client.model.BlackHoleModel;
import io.github.Talvovo.mysticism.entity.magic.misc.BlackHoleEntity;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4668;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class BlackHoleRenderer extends class_897<BlackHoleEntity> {

    private final BlackHoleModel model;
    private static final class_2960 WHITE_TEXTURE = class_2960.method_60655("minecraft", "textures/block/white_concrete.png");

    /**
     * Built once as a static field, so every renderer instance shares this render type.
     */
    private static final class_1921 CEL_BEAM_OUTLINE = class_1921.method_24049(
            "cel_beam_outline",
            class_290.field_1580,
            class_293.class_5596.field_27382,
            1536,
            false, true,
            class_1921.class_4688.method_23598()
                    .method_34578(class_4668.field_29409)
                    .method_34577(new class_4668.class_4683(WHITE_TEXTURE, false, false))
                    .method_23615(class_4668.field_21370)
                    .method_23616(class_4668.field_21350)
                    .method_23617(false)
    );

    public BlackHoleRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new BlackHoleModel(context.method_32167(ModModelLayers.SPINNING_CUBE));
    }

    @Override
    public void method_3936(BlackHoleEntity entity, float entityYaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
        poseStack.method_22903();
        float time = (float)entity.field_6012 + partialTicks;

        // Both draws use this constant instead of the packedLight argument, so the model's
        // brightness does not follow world lighting.
        int fullbright = 15728880;
        float calculatedScale = entity.getSizeModifier();
        float currentGrowthScale = calculatedScale;

        // The translate comes before the scale, so the lift is in unscaled units: a size modifier
        // of 2 raises the origin by 1.0.
        poseStack.method_22904(0.0, 0.5 * currentGrowthScale, 0.0);
        poseStack.method_22905(currentGrowthScale, currentGrowthScale, currentGrowthScale);

        float speedMultiplier = 3.0f;
        int deathWindow = 200;

        // Mulai deteksi death animation kalau masa hidup dah mau abis
        if (entity.field_6012 >= (entity.getMaxLifetime() - deathWindow)) {

            // 1. Hitung progress meledak dari 0.0 (mulai flash) ke 1.0 (detik-detik terakhir)
            float ticksSinceDeath = time - (entity.getMaxLifetime() - deathWindow);
            // Example with a max lifetime of 600: the window opens at age 400. At time 500,
            // progress is 100/200 = 0.5, the cubic curve is 0.125, speed is 3 + 0.125 × 22 = 5.75
            // and the scale factor is lerp(0.5, 1.0, 0.2) = 0.6.
            float deathProgress = ticksSinceDeath / deathWindow;
            // Past the max lifetime, progress would exceed 1, so the clamp holds speed at 25 and
            // the scale factor at 0.2.
            deathProgress = class_3532.method_15363(deathProgress, 0.0f, 1.0f); // Kunci di range 0.0 - 1.0

            // 2. Kurva Akselerasi (Makin lama makin kenceng berputarnya)
            float speedCurve = deathProgress * deathProgress * deathProgress; // Cubic easing biar mantep

            // 3. Lerp (Interpolasi) Kecepatan: Mulai dari 3.0 (biasa) ke 25.0 (ngebut)
            speedMultiplier = class_3532.method_16439(speedCurve, 3.0f, 25.0f);

            // 4. Lerp (Interpolasi) Mengecil: Mulai dari 1.0 (gede) ke 0.2 (20% ukuran asli pas burst)
            float visualScaleReduction = class_3532.method_16439(deathProgress, 1.0f, 0.2f);
            // This multiplies onto the size-modifier scale already applied, so the final size is
            // size modifier × reduction.
            poseStack.method_22905(visualScaleReduction, visualScaleReduction, visualScaleReduction);
        }

        poseStack.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(45.0f));
        // At speed 3 and time 100 the angle is 300 degrees. Speed multiplies the whole age, so
        // raising it during the death window also jumps the angle forward.
        float dynamicYRotation = time * speedMultiplier;
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(dynamicYRotation));

        // The nested entry confines the 1.1 thickness scale to the outline pass; the pop below
        // restores the pose for the second draw.
        poseStack.method_22903();
        float thicknessScale = 1.1f;
        poseStack.method_22905(thicknessScale, thicknessScale, thicknessScale);

        class_4588 outlineVC = buffer.getBuffer(CEL_BEAM_OUTLINE);
        this.model.method_60879(poseStack, outlineVC, fullbright, class_4608.field_21444);
        poseStack.method_22909();

        class_4588 portalVC = buffer.getBuffer(class_1921.method_23574());

        this.model.method_60879(poseStack, portalVC, fullbright, class_4608.field_21444);

        // This pop balances the push at the start, so no transform carries over to other renders.
        poseStack.method_22909();
    }

    @Override
    public class_2960 method_3931(BlackHoleEntity entity) {
        return WHITE_TEXTURE;
    }
}
