/*
 * Makes InfiniteRegenerationSkill toggleable only while Tenacity is not toggled on the same
 * entity.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.extra.InfiniteRegenerationSkill;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(InfiniteRegenerationSkill.class)
public class MixinInfiniteRegenerationSkill {
    @ModifyReturnValue(method = "canBeToggled(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;)Z", at = @At("RETURN"))
    private static boolean mysticism$blockIfTenacity(boolean original, ManasSkillInstance instance, class_1309 living) {
        // The original result is ignored, so with Tenacity off this returns true even where the
        // base method returned false.
        return !SkillUtils.isSkillToggled(living, IntrinsicMysticismSkills.TENACITY.get());
    }
}
