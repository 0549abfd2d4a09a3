/*
 * Hides players who have FOURTH_WALL toggled from viewers whose ANALYSIS_LEVEL attribute is below
 * 10. Both injections run at the head of class_1007 methods, take the local player as the viewer,
 * and return early when there is none. The texture lookup is answered with a fixed mysticism
 * texture. The name tag draw is cancelled and replaced by a fixed grey label. Nothing excludes the
 * viewer being the target, so a player's own rendering is affected too.
 */
package io.github.Talvovo.mysticism.mixin.client;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1007;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1007.class)
public class MixinPlayerRenderer {
    @Inject(method = "method_4216(Lnet/minecraft/class_742;)Lnet/minecraft/class_2960;", at = @At("HEAD"), cancellable = true)
    private void overrideSkin(class_742 target, CallbackInfoReturnable<class_2960> cir) {
        class_310 mc = class_310.method_1551();
        class_746 viewer = mc.field_1724;

        if (viewer == null) return;

        if(!SkillUtils.isSkillToggled(target, UniqueMysticismSkills.FOURTH_WALL.get())) return;

        double analysisLevel = viewer.method_45325(TensuraAttributes.ANALYSIS_LEVEL);
        // A level of exactly 10.0 is enough to see through the skill, while 9.9 still gets the
        // replacement texture.
        if (analysisLevel >= 10.0) return;

        cir.setReturnValue(class_2960.method_60655("mysticism","textures/entity/skill/obfuscation.png"));
    }

    /**
     * The * lets this injector match every method_4213 with this descriptor, rather than requiring
     * exactly one.
     */
    @Inject(method = "method_4213*(Lnet/minecraft/class_742;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;IF)V", at = @At("HEAD"), cancellable = true)
    private void corruptNameTag(class_742 target, class_2561 component, class_4587 poseStack, class_4597 buffer, int packedLight, float partialTick, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        class_746 viewer = mc.field_1724;

        if (viewer == null) return;

        if (!SkillUtils.isSkillToggled(target, UniqueMysticismSkills.FOURTH_WALL.get())) return;

        double analysisLevel = viewer.method_45325(TensuraAttributes.ANALYSIS_LEVEL);
        if (analysisLevel >= 10.0) return;

        // Cancelling first means the real name text is never drawn, and everything below draws the
        // substitute instead.
        ci.cancel();

        class_2561 corrupted = class_2561.method_43470("The Ugliest King")
                .method_27695(class_124.field_1051, class_124.field_1063);

        // Drawn centred above the head and facing the camera, in grey (0x888888), without shadow
        // and with background colour 0.
        poseStack.method_22903();
        poseStack.method_22904(0.0, target.method_17682() + 0.5, 0.0);
        poseStack.method_22907(mc.method_1561().method_24197());
        poseStack.method_22905(0.025f, -0.025f, 0.025f);

        class_310.method_1551().field_1772.method_30882(
                corrupted,
                -mc.field_1772.method_27525(corrupted) / 2f,
                0f,
                0x888888,
                false,
                poseStack.method_23760().method_23761(),
                buffer,
                class_327.class_6415.field_33993,
                0,
                packedLight
        );
        poseStack.method_22909();
    }
}
