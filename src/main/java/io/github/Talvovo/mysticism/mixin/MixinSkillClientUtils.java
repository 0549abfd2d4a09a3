/*
 * Post-processes the glow color Tensura computes for an entity as seen by a player, replacing
 * certain color values with -1 and passing all others through unchanged.
 */
package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.ability.SkillClientUtils;
import io.github.manasmods.tensura.ability.SkillUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(SkillClientUtils.class)
public class MixinSkillClientUtils {
    @ModifyReturnValue(
        method = "getGlowColor(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)I",
        at = @At("RETURN")
    )
    private static int mysticism$getGlowColor(int original,
                                              @Local(argsOnly = true) class_1657 player,
                                              @Local(argsOnly = true) class_1297 entity) {
        // These glow colors are hidden while the viewer is in the Elemental Realm
        if ((original == 16089632 || original == 10278389 || original == 16490018) && player.method_37908().method_27983() == MysticismDimensions.ELEMENTAL_REALM) {
            // This first check depends only on the viewer's dimension, compared by reference to
            // the ELEMENTAL_REALM key, so a color in this set becomes -1 for any entity.
            return -1;
        }
        // Entities with Restricted hide these glow colors
        if (entity instanceof class_1309 livingEntity && (SkillUtils.hasSkillFully(livingEntity, UniqueMysticismSkills.RESTRICTED.get()) && (original == 5636095 || original == 5416173 || original == 2208948 || original == 10278389))) {
            // This check depends on the target instead: it needs a living entity that fully holds
            // Restricted and a color in this set. The set shares one value with the first check.
            return -1;
        }
        return original;
    }
}
