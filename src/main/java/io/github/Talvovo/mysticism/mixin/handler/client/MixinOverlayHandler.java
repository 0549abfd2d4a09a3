/*
 * Hides an analysed entity's details in the renderEntityAnalysis overlay while the FOURTH_WALL
 * skill is toggled on for that entity. A HEAD hook stores the target in a thread-local and a
 * RETURN hook clears it. This lets the name, magicule and aura hooks, which only receive a String
 * or an IExistence, look up whose values they are changing. The health and max-EP hooks get the
 * entity directly from the redirected call. When the skill is off, or no target is stored, each
 * hook yields the value the overlay would have shown.
 */
package io.github.Talvovo.mysticism.mixin.handler.client;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.handler.client.OverlayHandler;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OverlayHandler.class)
public abstract class MixinOverlayHandler {

    // CONTEXT SETUP
    // A ThreadLocal isolates the target entity per render call
    private static final ThreadLocal<class_1309> ANALYSIS_TARGET = new ThreadLocal<>();

    /**
     * Runs at HEAD so the target is stored before any modifying hook below fires inside the same
     * call.
     */
    @Inject(method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V", at = @At("HEAD"))
    private static void captureTarget(class_1309 target, CallbackInfo ci) {
        ANALYSIS_TARGET.set(target);
    }

    @Inject(method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V", at = @At("RETURN"))
    private static void clearTarget(class_1309 target, CallbackInfo ci) {
        // Removing the value at RETURN leaves the thread-local empty between render calls, so a
        // later call does not see the previous entity.
        ANALYSIS_TARGET.remove();
    }

    // MODIFIER 1: NAME

    @ModifyVariable(
            method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V",
            at = @At(value = "STORE"),
            ordinal = 0
    )
    private static String corruptNameText(String original) {
        // Applies to the first String local of renderEntityAnalysis each time it is stored; with
        // no captured target the text passes through unchanged.
        class_1309 entity = ANALYSIS_TARGET.get();
        if (entity != null && SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.FOURTH_WALL.get())) {
            // A fixed styled placeholder is shown in place of the real name.
            return "\u00a77\u00a7kUnknown";
        }
        return original;
    }

    // MODIFIER 2: VITALS
    @Redirect(
            method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6032()F")
    )
    private static float corruptHealth(class_1309 entity) {
        // The entity comes from the redirected call itself, so this hook does not depend on the
        // thread-local.
        if (SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.FOURTH_WALL.get())) {
            float realHealth = entity.method_6063();
            // Values at or below 1 show as 0 rather than a random fraction.
            if (realHealth <= 1.0f) return 0.0f;

            // Generate 0.0 to 1.0
            float ratio = entity.method_37908().method_8409().method_43057();
            // Scales the method_6063 value by the random ratio; 20 with a ratio of 0.25 shows 5.
            // Each render draws a new ratio, so the shown number keeps changing.
            return ratio * realHealth;
        }
        // With the skill off, forwards to the method_6032 call that the redirect replaced.
        return entity.method_6032();
    }

    @Redirect(
            method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V",
            at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/storage/ep/IExistence;getMagicule()D")
    )
    private static double corruptMagicules(IExistence existence) {
        // IExistence carries no entity, so the captured target decides whether the skill is
        // active.
        class_1309 entity = ANALYSIS_TARGET.get();
        if (entity != null && SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.FOURTH_WALL.get())) {
            double realMax = existence.getMagicule();
            // A maximum of 500 with a ratio of 0.4 shows 200.
            if (realMax <= 1.0) return 0.0;

            // Fill random ratio based on max
            return entity.method_37908().method_8409().method_43058() * realMax;
        }
        // The redirect replaces the original call, so it has to be made here to keep the real
        // value.
        return existence.getMagicule();
    }

    @Redirect(
            method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V",
            at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/storage/ep/IExistence;getAura()D")
    )
    private static double corruptAura(IExistence existence) {
        // Same pattern as the magicule hook, applied to aura.
        class_1309 entity = ANALYSIS_TARGET.get();
        if (entity != null && SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.FOURTH_WALL.get())) {
            double realMax = existence.getAura();
            if (realMax <= 1.0) return 0.0;

            // Fill random ratio based on max
            return entity.method_37908().method_8409().method_43058() * realMax;
        }
        return existence.getAura();
    }

    @Redirect(
            method = "renderEntityAnalysis(Lnet/minecraft/class_1309;)V",
            at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/util/EnergyHelper;getMaxEP(Lnet/minecraft/class_1309;)D")
    )
    private static double corruptEP(class_1309 entity) {
        // The skill check and the random scaling match the other hooks, but the entity comes
        // straight from the redirected getMaxEP argument.
        if (SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.FOURTH_WALL.get())) {
            double realMax = EnergyHelper.getMaxEP(entity);
            if (realMax <= 1.0) return 0.0;

            return entity.method_37908().method_8409().method_43058() * realMax;
        }
        return EnergyHelper.getMaxEP(entity);
    }
}
