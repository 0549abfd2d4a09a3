/*
 * Widens the skill's hasWater check. The result is forced to true when the entity's stored element
 * is WATER or its position is in MysticismBiomes.WATER_BIOME, and a true result from the original
 * check is never turned false.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.extra.WaterManipulationSkill;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(WaterManipulationSkill.class)
public class MixinWaterManipulationSkill {
    @ModifyReturnValue(method = "hasWater(Lnet/minecraft/class_1309;)Z", at = @At("RETURN"))
    private static boolean mysticism$hasWater(boolean original, class_1309 entity) {
        // The element test runs first, so the biome lookup is skipped once the element already
        // matches.
        if (MysticismStorages.getElementFrom(entity).getElement() == Element.WATER || entity.method_37908().method_23753(entity.method_24515()).method_40225(MysticismBiomes.WATER_BIOME)) {
            original = true;
        }
        return original;
    }
}
