/*
 * Hooks the start of four static methods of ExistenceStorage to change how energy loss,
 * regeneration and the death penalty apply to an entity. The energy-loss check is forced to true
 * for entities with no race and forced to false for eight races, and other races keep the original
 * result. Both regeneration handlers are skipped for any tick where the entity carries either
 * constant-energy effect. The death penalty is skipped by chance for holders of the Schrodinger
 * skill. None of the hooks keep state between calls.
 */
package io.github.Talvovo.mysticism.mixin.storage;

import io.github.Talvovo.mysticism.race.forgotten.ForgottenRace;
import io.github.Talvovo.mysticism.race.forgotten.RemnantRace;
import io.github.Talvovo.mysticism.race.forgotten.empty.DivineInferiusRace;
import io.github.Talvovo.mysticism.race.forgotten.empty.EmptyRace;
import io.github.Talvovo.mysticism.race.forgotten.empty.RevenantRace;
import io.github.Talvovo.mysticism.race.forgotten.whole.AscendedRace;
import io.github.Talvovo.mysticism.race.forgotten.whole.DivineExcelsiusRace;
import io.github.Talvovo.mysticism.race.forgotten.whole.WholeRace;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ExistenceStorage.class)
public class MixinExistenceStorage {

    /**
     * Runs before the original body. When neither branch sets a return value, the original check
     * runs as usual, so only raceless entities and the listed races are overridden.
     */
    @Inject(method = "isAffectedByEnergyLost(Lnet/minecraft/class_1309;)Z", at = @At("HEAD"), cancellable = true)
    private static void isForgottenRace(class_1309 entity, CallbackInfoReturnable<Boolean> cir) {
        Optional<ManasRaceInstance> race = RaceAPI.getRaceFrom(entity).getRace();
        // An entity with no race at all is treated as affected without running the original check.
        if (race.isEmpty()) {
            cir.setReturnValue(true);
            return;
        }
        ManasRace playerRace = race.get().getRace();
        if (mysticism$isImmuneRace(playerRace)) {
            cir.setReturnValue(false);
        }
    }

    /**
     * Cancelling at the head skips the whole regeneration step for this call, and either effect
     * alone is enough; the aura hook below uses the same test.
     */
    @Inject(method = "handleMagiculeRegen(Lio/github/manasmods/tensura/storage/ep/IExistence;Lnet/minecraft/class_1309;DD)V", at = @At("HEAD"), cancellable = true)
    private static void haltMagiculeRegen(IExistence storage, class_1309 entity, double areaMagicule, double maxMagicule, CallbackInfo ci) {
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY)) || entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY_DEBUFF))) {
            ci.cancel();
        }
    }

    @Inject(method = "handleAuraRegen(Lio/github/manasmods/tensura/storage/ep/IExistence;Lnet/minecraft/class_1309;D)V", at = @At("HEAD"), cancellable = true)
    private static void haltAuraRegen(IExistence storage, class_1309 entity, double maxAura, CallbackInfo ci) {
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY)) || entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY_DEBUFF))) {
            ci.cancel();
        }
    }

    /**
     * Only entities that fully hold the skill get a chance to avoid the penalty; for everyone else
     * the original method runs untouched.
     */
    @Inject(method = "applyDeathPenalty(Lnet/minecraft/class_1309;Lio/github/manasmods/tensura/storage/ep/IExistence;Lnet/minecraft/class_1282;)V", at = @At("HEAD"), cancellable = true)
    private static void mysticism$avoidDeathPenalty(class_1309 entity, IExistence storage, class_1282 source, CallbackInfo ci) {
        if (!SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.SCHRODINGER.get())) {
            return;
        }
        // The base chance is 0.5 and becomes 1 once the skill is mastered. For example, an
        // unmastered holder avoids the penalty when the random draw is below 0.5, and a mastered
        // holder always avoids it because the draw is below 1.
        float chance = 0.5f;
        ManasSkillInstance skill = SkillUtils.getSkillOrNull(entity, UniqueMysticismSkills.SCHRODINGER.get());
        if (skill != null && skill.isMastered(entity)) {
            chance = 1f;
        }
        // Cancelling here means none of the original penalty logic runs for this death.
        if (entity.method_59922().method_43057() < chance) {
            ci.cancel();
        }
    }

    /**
     * Uses instanceof, so subclasses of any of these races are also immune.
     */
    @Unique
    private static boolean mysticism$isImmuneRace(ManasRace race) {
        return race instanceof ForgottenRace || race instanceof RemnantRace || race instanceof WholeRace || race instanceof AscendedRace || race instanceof DivineExcelsiusRace || race instanceof EmptyRace || race instanceof RevenantRace || race instanceof DivineInferiusRace;
    }
}
