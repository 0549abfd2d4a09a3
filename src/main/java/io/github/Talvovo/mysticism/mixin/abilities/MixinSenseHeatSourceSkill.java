/*
 * Stops every x-ray type in SkillClientUtils from taking effect in the Elemental Realm. After
 * SenseHeatSourceSkill's constructor returns, each function in XRAY_TYPES is replaced by a wrapper
 * that returns null when the player's method_37908 result is in ELEMENTAL_REALM. In any other
 * dimension the wrapper delegates to the function it replaced.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.tensura.ability.SkillClientUtils;
import io.github.manasmods.tensura.ability.skill.extra.SenseHeatSourceSkill;

import java.util.function.Function;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SenseHeatSourceSkill.class)
public class MixinSenseHeatSourceSkill {
    @Inject(method = "<init>()V", at = @At(value = "RETURN"))
    private void mysticism$disableInElemental(CallbackInfo ci){
        // Only entries present at construction time are wrapped. Each further construction wraps
        // them again, and every layer still returns null in the realm and otherwise delegates.
        for(int i = 0; i < SkillClientUtils.XRAY_TYPES.size(); i++){
            // The current entry is captured before the set call, so the lambda calls the previous
            // function rather than itself.
            Function<class_1657, SkillClientUtils.XrayType> original = SkillClientUtils.XRAY_TYPES.get(i);
            SkillClientUtils.XRAY_TYPES.set(i, (player) -> {
                if (player.method_37908().method_27983() == MysticismDimensions.ELEMENTAL_REALM) {
                    return null;
                }
                return original.apply(player);
            });
        }
    }
}
