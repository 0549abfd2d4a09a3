/*
 * Scales an ability energy cost for a class_1309 by the effects and mysticism skills it has. There
 * is one path for MP costs, one for AP costs, and modifyAllEnergyCost chains the two. Each path
 * first returns zero when a cost-freeing effect is present, then multiplies the original by
 * factors that start at 1. Factors that both paths apply, Spiritualist and PRESSURE, are counted
 * once per path, so a cost run through modifyAllEnergyCost gets each of them twice.
 */
package io.github.Talvovo.mysticism.util;

import io.github.Talvovo.mysticism.ability.skill.unique.KyuremSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ReducerSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1309;

public class MysticismEnergyCostHelper {
    /**
     * Runs the AP path, then the MP path on its result. Example: an original cost of 100 with
     * Spiritualist in the active preset and nothing else gives 50 after AP and 25 after MP. Any
     * one of the four freeing effects makes the total zero.
     */
    public static double modifyAllEnergyCost(class_1309 entity, double original) {
        return modifyMpEnergyCost(entity, modifyApEnergyCost(entity, original));
    }
    public static double modifyMpEnergyCost(class_1309 entity, double original) {
        // These mysticism mob effects make the cost free
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STILLNESS))
                || entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY))
                || entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REVENANT_HORROR))) {
            return 0;
        }

        double multiplier = 1;

        // Spiritualist in the active preset halves the cost
        var abilities = TensuraStorages.getAbilityFrom(entity);
        if (abilities.isAbilityInActivePreset(UniqueMysticismSkills.SPIRITUALIST.get())) multiplier *= 0.5;
        // Reducer counts only while toggled, and mastery decides which of the two configured
        // factors applies.
        if (SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.REDUCER.get())){
            multiplier *= SkillUtils.isSkillMastered(entity, UniqueMysticismSkills.REDUCER.get()) ?
                    ReducerSkill.CONFIG.purificationReductionMastered
                    : ReducerSkill.CONFIG.purificationReduction;
        }
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PRESSURE))) multiplier *= KyuremSkill.CONFIG.pressureCostMultiplier;
        
        return original * multiplier;
    }
    /**
     * Unlike the MP path, here AWAKENED_FORESIGHT rather than REVENANT_HORROR makes the cost free,
     * and Reducer has no effect.
     */
    public static double modifyApEnergyCost(class_1309 entity, double original) {
        // These mysticism mob effects make the cost free
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STILLNESS))
                || entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY))
                || entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.AWAKENED_FORESIGHT))) {
            return 0;
        }
        double multiplier = 1;

        // Spiritualist in the active preset halves the cost
        var abilities = TensuraStorages.getAbilityFrom(entity);
        if (abilities.isAbilityInActivePreset(UniqueMysticismSkills.SPIRITUALIST.get())) multiplier *= 0.5;
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PRESSURE))) multiplier *= KyuremSkill.CONFIG.pressureCostMultiplier;

        return original * multiplier;
    }

}
