/*
 * Extends two Tensura checks. canBlockSoundDetect becomes true for a player who has Hidden Ruler
 * in the active ability preset. inSpiritualWorld becomes true for the Elemental Realm dimension.
 * In both handlers, an original true is never turned to false.
 */
package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.Talvovo.mysticism.config.effect.EffectConfig;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(SkillUtils.class)
public class MixinSkillUtils {

    private static final EffectConfig.BrimstoneFlames CONFIG = ConfigRegistry.getConfig(EffectConfig.class).BrimstoneFlames;

    @ModifyReturnValue(
        method = "canBlockSoundDetect(Lnet/minecraft/class_1297;)Z",
        at = @At("RETURN")
    )
    private static boolean mysticism$canBlockSoundDetect(
        boolean original,
        class_1297 entity
    ) {
        // Only players are considered, because the active preset is read from the player's ability
        // storage.
        if(entity instanceof class_1657 player){
            if((TensuraStorages.getAbilityFrom(player).isAbilityInActivePreset(UniqueMysticismSkills.HIDDEN_RULER.get())))
                original = true;
        }
        return original;
    }

    @ModifyReturnValue(
        method = "inSpiritualWorld(Lnet/minecraft/class_5321;)Z",
        at = @At("RETURN")
    )
    private static boolean mysticism$inSpiritualWorld(
        boolean original,
        class_5321<class_1937> dimension
    ) {
        // The dimension key is compared by reference, so only the registered ELEMENTAL_REALM key
        // instance matches.
        if(dimension == MysticismDimensions.ELEMENTAL_REALM) original = true;
        return original;
    }
}
