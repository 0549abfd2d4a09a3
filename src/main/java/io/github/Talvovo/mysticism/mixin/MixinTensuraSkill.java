/*
 * Replaces the skill energy check of TensuraSkill. The handler scales the aura and magicule costs
 * by costMultiplier. While the Constant energy effect is active, it records doubled costs on the
 * Constant skill. It then answers with EnergyHelper.isOutOfEnergy, whose cost arguments
 * MixinEnergyHelper adjusts, so the original check body never runs.
 */
package io.github.Talvovo.mysticism.mixin;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TensuraSkill.class)
public class MixinTensuraSkill {

        /**
         * The wildcard matches every isOutOfEnergy overload, and remap is off so the name is used
         * as written.
         */
        @Inject(
                method = "isOutOfEnergy*", at = @At("HEAD"),
                remap = false,
                cancellable = true
        )
        private void mysticism$interceptSkillEnergyCheck(class_1309 entity, ManasSkillInstance instance, int mode, float costMultiplier, CallbackInfoReturnable<Boolean> cir) {
        TensuraSkill skill = (TensuraSkill) (Object) this;
                double baseAp = skill.getAuraCost(entity, instance, mode) * costMultiplier;
                double baseMp = skill.getMagiculeCost(entity, instance, mode) * costMultiplier;
                class_6880<class_1291> effect = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY);
                // The effect and full ownership of Constant are both required; after that, the
                // skill is looked up and its Optional is opened directly.
                if(entity.method_6059(effect) && SkillUtils.hasSkillFully(entity,UniqueMysticismSkills.CONSTANT.get())){
                    ManasSkillInstance constant = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.CONSTANT.get()).get();
                    double constantEnergyMPCost = constant.getOrCreateTag().method_10574("ConstantEnergyMPCost");
                    double constantEnergyAPCost = constant.getOrCreateTag().method_10574("ConstantEnergyAPCost");
                    // Each check adds twice the current cost to a running total: with baseMp 10
                    // and a stored 5, ConstantEnergyMPCost becomes 25. The totals grow on every
                    // call while the effect lasts.
                    constant.getOrCreateTag().method_10549("ConstantEnergyMPCost",baseMp * 2.0 + constantEnergyMPCost);
                    constant.getOrCreateTag().method_10549("ConstantEnergyAPCost",baseAp * 2.0 + constantEnergyAPCost);
                    constant.markDirty();
                }
                boolean isOutOfEnergy = EnergyHelper.isOutOfEnergy(entity, baseAp, baseMp);
                // Setting the return value on this cancellable callback ends the call here.
                cir.setReturnValue(isOutOfEnergy);
        }
}
