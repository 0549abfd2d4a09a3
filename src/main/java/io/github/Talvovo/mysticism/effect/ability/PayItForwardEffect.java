/*
 * A beneficial effect tied to the PROVIDER skill. It grants flat movement-speed and step-height
 * bonuses that scale with the amplifier, and it checks the holder's energy once per second.
 * Attribute modifiers are keyed by PAY_IT_FORWARD, so applying and stripping them touches only
 * this effect's modifiers. The per-second tick switches the effect off when energy runs out.
 * Separately, the removal hook grants mastery, picks the mastered or normal cooldown and plays a
 * deactivation sound.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class PayItForwardEffect extends TensuraMobEffect {
    protected static final UniqueMysticismSkillConfig.Provider CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Provider;
    public static final class_2960 PAY_IT_FORWARD = class_2960.method_60655("mysticism", "pay_it_forward");

    public PayItForwardEffect() {
        super(class_4081.field_18271, new Color(255,181,0,255).getRGB());
    }

    public void method_5555(class_5131 attributeMap, int amplifier) {
        super.method_5555(attributeMap, amplifier);

        double speedBonus;
        double stepBonus;
        // Negative amplifiers clamp to tier 0, and any amplifier of 4 or more uses the top tier.
        // For example, amplifier 2 adds +0.2 speed and +1.5 step height flat to the attribute
        // values.
        switch (Math.max(0, amplifier)) {
            case 0 -> { speedBonus = 0.1; stepBonus = 0.5;}
            case 1 -> { speedBonus = 0.15; stepBonus = 1.0;}
            case 2 -> { speedBonus = 0.2; stepBonus = 1.5;}
            case 3 -> { speedBonus = 0.35; stepBonus = 2.0;}
            default -> { speedBonus = 0.5; stepBonus = 3.0;}
        }

        class_1324 speed = attributeMap.method_45329(class_5134.field_23719);
        if (speed != null) {
            // Removing the old modifier first means re-applying at a new amplifier replaces the
            // bonus instead of stacking or clashing with an existing modifier of the same id.
            speed.method_6200(PAY_IT_FORWARD);
            speed.method_26835(new class_1322(PAY_IT_FORWARD, speedBonus, class_1322.class_1323.field_6328));
        }

        class_1324 step = attributeMap.method_45329(class_5134.field_47761);
        if (step != null) {
            step.method_6200(PAY_IT_FORWARD);
            step.method_26835(new class_1322(PAY_IT_FORWARD, stepBonus, class_1322.class_1323.field_6328));
        }
    }

    /**
     * Strips both bonuses by id; a holder without either attribute is skipped.
     */
    public void method_5562(class_5131 attributeMap) {
        super.method_5562(attributeMap);

        class_1324 speed = attributeMap.method_45329(class_5134.field_23719);
        if (speed != null) speed.method_6200(PAY_IT_FORWARD);

        class_1324 step = attributeMap.method_45329(class_5134.field_47761);
        if (step != null) step.method_6200(PAY_IT_FORWARD);
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.PROVIDER.get());
        if (opt.isEmpty()) return;
        opt.get().addMasteryPoint(entity);
        // The mastery point is added before the check, so the point that completes mastery already
        // earns the mastered cooldown.
        int cooldown = opt.get().isMastered(entity) ? CONFIG.payItForwardCooldownMastered : CONFIG.payItForwardCooldown;
        opt.get().setCoolDown(cooldown, 1);
        entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, class_3419.field_15248, 1.0F, 1.0F);
    }

    /**
     * Runs the tick logic only when the remaining duration is a multiple of 20 ticks, which is
     * about once per second.
     */
    public boolean method_5552(int pDuration, int pAmplifier) {
        return pDuration % 20 == 0;
    }

    public boolean method_5572(class_1309 livingEntity, int amplifier) {
        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(livingEntity).getSkill(UniqueMysticismSkills.PROVIDER.get());
        // Holders without the PROVIDER skill keep the effect with no energy check.
        if (opt.isEmpty()) return true;

        // When energy runs out, players get a red toggled-off message naming the skill, nearby
        // listeners hear the deactivation sound, and the effect is removed by hand. The method
        // still returns true.
        if (EnergyHelper.isOutOfEnergy(livingEntity, opt.get(), 1)) {
            if (livingEntity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("tensura.skill.lack_magicule.toggled_off", new Object[]{opt.get().getSkill().getName()}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
            }

            livingEntity.method_37908().method_60511(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, class_3419.field_15248, 1.0F, 1.0F);
            livingEntity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD));
        }
        return true;
    }
}
