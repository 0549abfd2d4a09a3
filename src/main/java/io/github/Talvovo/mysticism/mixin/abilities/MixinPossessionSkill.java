/*
 * Runs at the head of PossessionSkill.copyStatsAndSkills and may cancel it before anything is
 * copied to the owner. The copy is skipped when the owner has no race. It is also skipped when the
 * target is a BoneGolemEntity and the owner's race is Greater Doll, Arch Doll or Tengu. In every
 * other case the original method continues.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.ability.skill.intrinsic.PossessionSkill;
import io.github.manasmods.tensura.entity.human.golem.BoneGolemEntity;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PossessionSkill.class)
public class MixinPossessionSkill {
    @Inject(method = "copyStatsAndSkills(Lnet/minecraft/class_1309;Lnet/minecraft/class_1657;DD)V", at = @At("HEAD"), cancellable = true)
    private static void copyStatsAndSkills(class_1309 target, class_1657 owner, double maxAttack, double maxHealth, CallbackInfo ci) {
        Races races = RaceAPI.getRaceFrom(owner);
        Optional<ManasRaceInstance> optional = races.getRace();
        if(optional.isEmpty()) {
            // An owner with an empty race Optional never gets the copy, whatever the target is.
            ci.cancel();
            return;
        }
        ManasRaceInstance originalRace = optional.get();
        // Races are compared by identity with the registered entries returned from get().
        if((Object) target instanceof BoneGolemEntity && (originalRace.getRace()==MysticismRaces.GREATER_DOLL.get() || originalRace.getRace()==MysticismRaces.ARCH_DOLL.get()|| originalRace.getRace()== MysticismRaces.TENGU.get())){
            ci.cancel();
            return;
        }
    }
}
