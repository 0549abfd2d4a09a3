/*
 * Tags skill instances made by the ability grant command with two flags. Each of the three
 * handlers wraps the `new TensuraSkillInstance` expression in one grant path: single grant,
 * grant-all or grant-random. The handler lets the original constructor run through original.call.
 * Then, only when the granted ManasSkill is a Skill, it stores NoSoulEnergyCost and GiftedInstance
 * as true on the instance's tag before returning it. Abilities of other kinds pass through
 * unchanged, and the returned instance is the one the command goes on to use.
 */
package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.command.edit.ability.AbilityGrantCommand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbilityGrantCommand.class)
public class MixinAbilityGrantCommand {

    @WrapOperation(
        method = "grant(Lnet/minecraft/class_2168;Lnet/minecraft/class_2300;Lnet/minecraft/class_6880;)Z",
        at = @At(value = "NEW", target = "Lio/github/manasmods/tensura/ability/TensuraSkillInstance;")
    )
    private TensuraSkillInstance mysticism$grant(ManasSkill skill, Operation<TensuraSkillInstance> original) {
        TensuraSkillInstance skillInstance = original.call(skill);
        if (skill instanceof Skill) {
            skillInstance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
            skillInstance.getOrCreateTag().method_10556("GiftedInstance", true);
        }
        return skillInstance;
    }

    @WrapOperation(
        method = "grantAllAbility(Lnet/minecraft/class_2168;Lnet/minecraft/class_2300;Ljava/util/function/Predicate;)V",
        at = @At(value = "NEW", target = "Lio/github/manasmods/tensura/ability/TensuraSkillInstance;")
    )
    private static TensuraSkillInstance mysticism$grantAllAbility(ManasSkill skill, Operation<TensuraSkillInstance> original) {
        TensuraSkillInstance skillInstance = original.call(skill);
        if (skill instanceof Skill) {
            skillInstance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
            skillInstance.getOrCreateTag().method_10556("GiftedInstance", true);
        }
        return skillInstance;
    }

    @WrapOperation(
        method = "grantRandomAbility(Lnet/minecraft/class_2168;Lnet/minecraft/class_2300;Ljava/util/function/Predicate;)V",
        at = @At(value = "NEW", target = "Lio/github/manasmods/tensura/ability/TensuraSkillInstance;")
    )
    private static TensuraSkillInstance mysticism$grantRandomAbility(ManasSkill skill, Operation<TensuraSkillInstance> original) {
        TensuraSkillInstance skillInstance = original.call(skill);
        if (skill instanceof Skill) {
            skillInstance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
            skillInstance.getOrCreateTag().method_10556("GiftedInstance", true);
        }
        return skillInstance;
    }
}
