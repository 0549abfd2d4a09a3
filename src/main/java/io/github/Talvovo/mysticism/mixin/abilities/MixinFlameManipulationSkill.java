/*
 * Widens FlameManipulationSkill.canUseFire so that it returns true when the entity's stored
 * element is FLAME, or when method_40225 matches the biome at its position against FIRE_BIOME. The
 * handler only ever turns the result to true and never turns a true result into false.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.extra.FlameManipulationSkill;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(FlameManipulationSkill.class)
public class MixinFlameManipulationSkill {
    @ModifyReturnValue(method = "canUseFire(Lnet/minecraft/class_1309;)Z", at = @At("RETURN"))
    private static boolean mysticism$canUseFire(boolean original, class_1309 entity){
        // The element check runs first, and the biome lookup is skipped when it already succeeds.
        if(MysticismStorages.getElementFrom(entity).getElement() == Element.FLAME || entity.method_37908().method_23753(entity.method_24515()).method_40225(MysticismBiomes.FIRE_BIOME)){
            original = true;
        }
        return original;
    }
}
