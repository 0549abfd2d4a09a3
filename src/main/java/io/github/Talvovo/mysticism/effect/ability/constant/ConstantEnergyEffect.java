/*
 * When the effect ends, settles the magicule and aura costs that the Constant skill has built up
 * in its tag. It plays a deactivation sound at the entity's position. Only if the entity fully has
 * that skill, it then subtracts each stored cost from the matching pool. A pool that would reach
 * zero or below is instead reset to a quarter of its maximum, and the energy debuff is applied.
 * Both costs are then zeroed in the tag and both storages are marked dirty.
 */
package io.github.Talvovo.mysticism.effect.ability.constant;

import io.github.Talvovo.mysticism.ability.skill.unique.ConstantSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class ConstantEnergyEffect extends TensuraMobEffect {
    public ConstantEnergyEffect() {
        super(class_4081.field_18271, new Color(0,56,56).getRGB());
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 effectInstance) {
        super.onEffectRemoved(entity, effectInstance);
        entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        // The Optional from getSkill is unwrapped with get() on the next line, which relies on
        // this check having found the skill.
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.CONSTANT.get())) {
            ManasSkillInstance constantInstance = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.CONSTANT.get()).get();
            double constantEnergyMPCost = constantInstance.getOrCreateTag().method_10574("ConstantEnergyMPCost");
            double constantEnergyAPCost = constantInstance.getOrCreateTag().method_10574("ConstantEnergyAPCost");

            IExistence existence = TensuraStorages.getExistenceFrom(entity);

            var debuff = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY_DEBUFF);

            // Not enough energy left: fall back to a quarter of the maximum and apply the debuff
            if(existence.getMagicule() - constantEnergyMPCost <= 0) {
                double mana = entity.method_45325(TensuraAttributes.MAX_MAGICULE);
                // Example: with 200 magicule and a cost of 300 the difference is -100, so with
                // 2000 max magicule the pool becomes 500. An exact match, such as 300 minus 300,
                // also takes this branch.
                constantEnergyMPCost = mana * 0.25;

                addEffect(entity, new class_1293(debuff, ConstantSkill.CONFIG.constantEnergyDebuffDuration * 20, 0, false, false, false), entity, constantInstance.getSkill());
            }else {
                // The variable is reused to hold the new pool value, so 1000 magicule minus a 300
                // cost leaves 700.
                constantEnergyMPCost = existence.getMagicule() - constantEnergyMPCost;
            }

            if(existence.getAura() - constantEnergyAPCost <= 0) {
                double aura = entity.method_45325(TensuraAttributes.MAX_AURA);
                constantEnergyAPCost = aura * 0.25;

                // If both pools run short, the debuff is added a second time, with the same
                // duration of the config value multiplied by 20.
                addEffect(entity, new class_1293(debuff, ConstantSkill.CONFIG.constantEnergyDebuffDuration * 20, 0, false, false, false), entity, constantInstance.getSkill());
            }else {
                constantEnergyAPCost = existence.getAura() - constantEnergyAPCost;
            }

            existence.setMagicule(constantEnergyMPCost);
            existence.setAura(constantEnergyAPCost);

            // Zeroing the costs means a later removal with nothing accrued subtracts nothing. A
            // pool already at 0 still takes the fallback branch, since 0 minus 0 is not above
            // zero.
            constantInstance.getOrCreateTag().method_10549("ConstantEnergyMPCost", 0);
            constantInstance.getOrCreateTag().method_10549("ConstantEnergyAPCost", 0);
            constantInstance.markDirty();
            existence.markDirty();
        }
    }
}
