/*
 * Widens Tensura's chant-annulment check so its result is also true whenever the entity has the
 * Spiritualist skill toggled on, while an original true is kept.
 */
package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.MagicUtils;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MagicUtils.class)
public class MixinMagicUtils {
    @ModifyReturnValue(
            method = "hasChantAnnulment(Lnet/minecraft/class_1309;)Z",
            at = @At("RETURN")
    )
    private static boolean mysticism$hasChantAnnulment(boolean original, class_1309 entity) {
        // The original result short-circuits the check, so the toggle lookup runs only when that
        // result was false.
        return original ||
                SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.SPIRITUALIST.get());
    }
}
