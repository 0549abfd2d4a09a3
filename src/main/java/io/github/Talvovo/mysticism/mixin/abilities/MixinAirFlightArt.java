/*
 * Changes the two resource costs that AirFlightArt reports for an entity that fully holds
 * Restricted. Each handler receives the value the original method computed, then either passes it
 * through or replaces it. The magicule cost drops to zero and the aura cost doubles, so the art is
 * paid in aura alone.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.battlewill.utility.AirFlightArt;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AirFlightArt.class)
public class MixinAirFlightArt {
    @ModifyReturnValue(method = "getMagiculeCost(Lnet/minecraft/class_1309;Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;I)D", at = @At("RETURN"))
    private static double mysticism$getMagiculeCost(double original, class_1309 entity){
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get())){
            return 0;
        }
        return original;
    }
    @ModifyReturnValue(method = "getAuraCost(Lnet/minecraft/class_1309;Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;I)D", at = @At("RETURN"))
    private static double mysticism$getAuraCost(double original, class_1309 entity){
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get())){
            // Example: an original aura cost of 15 becomes 30. Entities without Restricted get the
            // original value back unchanged.
            return original*2;
        }
        return original;
    }
}
