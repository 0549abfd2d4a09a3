/*
 * Gives skills learned as a race's intrinsic skills the same NoSoulEnergyCost and GiftedInstance
 * flags that the grant command handlers add. It does this by wrapping the skill instance
 * construction in learnIntrinsicSkills.
 */
package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.race.TensuraRace;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(TensuraRace.class)
public class MixinTensuraRace {

    @WrapOperation(
        method = "learnIntrinsicSkills(Lio/github/manasmods/manascore/race/api/ManasRaceInstance;Lnet/minecraft/class_1309;)V",
        at = @At(value = "NEW", target = "Lio/github/manasmods/tensura/ability/TensuraSkillInstance;")
    )
    private TensuraSkillInstance mysticism$learnIntrinsicSkills(ManasSkill skill, Operation<TensuraSkillInstance> original) {
        // The original constructor runs first and its instance is returned. Only Skill instances
        // get the flags, and other abilities learned here come back untouched.
        TensuraSkillInstance skillInstance = original.call(skill);
                if (skill instanceof Skill) {
                    skillInstance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
                    skillInstance.getOrCreateTag().method_10556("GiftedInstance", true);
                }
                return skillInstance;
            }
}
