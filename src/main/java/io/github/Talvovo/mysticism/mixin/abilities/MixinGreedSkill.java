/*
 * Runs before GreedSkill.onHeld for a caster who fully holds and has mastered Subjugator, is in
 * mode 0 and gets false from method_5715. It presets the heldSeconds tag entry from the Greed
 * config, using one value for a class_1657 target and another for any other class_1309 target. The
 * handler never cancels, so the original onHeld always runs afterwards and reads whatever tag
 * state it finds.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.unique.GreedSkill;
import io.github.manasmods.tensura.config.ability.skill.UniqueSkillConfig;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GreedSkill.class)
public class MixinGreedSkill {
    /**
     * Read once when the mixin class initializes. It supplies the search distance and both control
     * values used below.
     */
    private static final UniqueSkillConfig.Greed CONFIG = ConfigRegistry.getConfig(UniqueSkillConfig.class).Greed;

    @Inject(method = "onHeld(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;II)Z", at = @At("HEAD"), cancellable = true)
    private static void mysticism$onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode, CallbackInfoReturnable<Boolean> cir){
        if (mode == 0 && !entity.method_5715() && SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.SUBJUGATOR.get()) && SkillUtils.isSkillMastered(entity, UniqueMysticismSkills.SUBJUGATOR.get())) {
            // The search uses the configured maxDistance, 0.5 and the three flags as given. A null
            // result leaves the tag unchanged.
            class_1309 target = (class_1309) ObjectSelectionHelper.getTargetingEntity(class_1309.class, entity, CONFIG.maxDistance, 0.5, true, true, false);
            if (target != null) {
                if (target instanceof class_1657) {
                    // Example: aiming at a class_1657 stores playerControl under heldSeconds,
                    // while aiming at any other class_1309 stores entityControl.
                    instance.getOrCreateTag().method_10569("heldSeconds", CONFIG.playerControl);
                } else {
                    instance.getOrCreateTag().method_10569("heldSeconds", CONFIG.entityControl);
                }
            }
        }
    }
}
