/*
 * Changes how Tensura's energy checks and drains treat entities. The two ModifyVariable handlers
 * rewrite the AP and MP cost arguments of isOutOfEnergy at its head through
 * MysticismEnergyCostHelper, so every caller of that check sees modified costs. The drain hook
 * fires right after drainEnergy fetches the source's existence storage. For holders of Restricted
 * facing a magicule or EP drain, it takes the amount from aura instead, credits it to a living
 * attacker and returns true, so the original drain never runs.
 */
package io.github.Talvovo.mysticism.mixin;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.util.MysticismEnergyCostHelper;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnergyHelper.class)
public class MixinEnergyHelper {
    /**
     * Index 1 is apCost. The static method keeps entity in slot 0, and each double takes two
     * slots, so apCost sits in slot 1 and mpCost in slot 3.
     */
    @ModifyVariable(method = "isOutOfEnergy(Lnet/minecraft/class_1309;DD)Z", at = @At("HEAD"), argsOnly = true, index = 1)
    private static double mysticism$modifyApCost(double original, class_1309 entity, double apCost, double mpCost) {
        apCost = MysticismEnergyCostHelper.modifyApEnergyCost(entity,original);
        return apCost;
    }

    /**
     * Slot 3 is mpCost by the same layout, and the returned value replaces it before the method
     * body reads it.
     */
    @ModifyVariable(method = "isOutOfEnergy(Lnet/minecraft/class_1309;DD)Z", at = @At("HEAD"), argsOnly = true, index = 3)
    private static double mysticism$modifyMpCost(double original, class_1309 entity, double apCost, double mpCost) {
        mpCost = MysticismEnergyCostHelper.modifyMpEnergyCost(entity,original);
        return mpCost;
    }

    @Inject(
            method = "drainEnergy(Lnet/minecraft/class_1309;Lnet/minecraft/class_1297;DZLio/github/manasmods/tensura/util/EnergyHelper$DrainType;Lio/github/manasmods/tensura/util/EnergyHelper$GainType;)Z",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/github/manasmods/tensura/storage/TensuraStorages;getExistenceFrom(Lnet/minecraft/class_1309;)Lio/github/manasmods/tensura/storage/ep/IExistence;",
                    shift = At.Shift.AFTER
            ),
            cancellable = true
    )
    private static void replaceMagiculeDrain(class_1309 source, class_1297 attacker, double amount, boolean percentage, EnergyHelper.DrainType drainType, EnergyHelper.GainType gainType, CallbackInfoReturnable<Boolean> cir) {
        // Only trigger if restricted
        if (!SkillUtils.hasSkillFully(source, UniqueMysticismSkills.RESTRICTED.get()))
            return;

        // Only magicule and EP drains are redirected to aura
        if (drainType != EnergyHelper.DrainType.MAGICULE && drainType != EnergyHelper.DrainType.EP)
            return;

        IExistence existence = TensuraStorages.getExistenceFrom(source);
        if (existence == null) return;

        double currentAP = existence.getAura();
        // When percentage is set, amount is a fraction of current aura: with 200 aura, an amount
        // of 0.25 drains 50. A flat amount of 500 is clamped on the next step to the full 200,
        // which leaves aura at 0.
        double drain = percentage ? currentAP * amount : amount;

        // Clamp drain to available AP
        drain = Math.min(currentAP, drain);

        // Gain AP for attacker
        if (attacker instanceof class_1309 living) {
            // The attacker receives the clamped amount, so it never gains more than the source
            // loses.
            gainAP(living, drain, gainType);
        }

        // Drain AP
        existence.setAura(currentAP - drain);
        existence.markDirty();
        // Returning true cancels drainEnergy here, so a Restricted entity's magicule or EP pool is
        // not touched for these drain types.
        cir.setReturnValue(true);
        cir.cancel();
    }

    /**
     * Adds amount to the entity's aura with no cap. GainType NONE, or an entity without existence
     * storage, gains nothing.
     */
    private static void gainAP(class_1309 entity, double amount, EnergyHelper.GainType type) {
        if (type == EnergyHelper.GainType.NONE) return;

        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (existence != null) {
            double before = existence.getAura();
            existence.setAura(before + amount);
            existence.markDirty();
        }
    }
}
