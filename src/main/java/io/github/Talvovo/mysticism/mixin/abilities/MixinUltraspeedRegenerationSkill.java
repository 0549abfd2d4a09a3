/*
 * Makes UltraspeedRegenerationSkill toggleable exactly when the same entity does not have Tenacity
 * toggled on.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.extra.UltraspeedRegenerationSkill;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(UltraspeedRegenerationSkill.class)
public class MixinUltraspeedRegenerationSkill {
    @ModifyReturnValue(method = "canBeToggled(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;)Z", at = @At("RETURN"))
    private static boolean mysticism$blockIfTenacity(boolean original, ManasSkillInstance instance, class_1309 living) {
        // The base method's result is dropped. With Tenacity on the answer is false, and otherwise
        // it is true even if the original would have said no.
        return !SkillUtils.isSkillToggled(living, IntrinsicMysticismSkills.TENACITY.get());
    }
}
