/*
 * Drives a Cultivator breakthrough. Applying the effect adds Strengthen at level 10 plus a second
 * effect at level 2 for the configured cultivation time, and boosts magicule gain. If the effect
 * runs out on its own, the companion effects are stripped, the skill's CultivationLevel tag goes
 * up by one, the player is told the new level, mastery is added and the skill goes on cooldown.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.ability.skill.unique.CultivatorSkill;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_6880;

public class CultivatingEffect extends TensuraMobEffect implements DamageAction {

    private static final class_2960 CULTIVATING = class_2960.method_60655("mysticism", "cultivating");

    public CultivatingEffect() {
        super(class_4081.field_18271, new Color(0, 255, 170, 100).getRGB());
        // Base +2 to magicule gain. The override below pins it to amplifier 0, so it never grows
        // with the effect level.
        this.method_5566(TensuraAttributes.MAGICULE_GAIN, CULTIVATING, 2, class_1322.class_1323.field_6331);
    }

    @Override
    public void method_58620(class_1309 livingEntity, int amplifier) {
        // Both companion effects hide particles and icons, and both name the entity itself as
        // their source. Their length comes from the same config timer as the cultivation.
        livingEntity.method_37222(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN),
                CultivatorSkill.CONFIG.cultivationTimer, 9, false, false, false), livingEntity);
        livingEntity.method_37222(new class_1293(class_1294.field_5907,
                CultivatorSkill.CONFIG.cultivationTimer, 1, false, false, false), livingEntity);
    }

    @Override
    public void method_5555(class_5131 attributeMap, int amplifier) {
        for(Map.Entry<class_6880<class_1320>, class_1291.class_8634> entry : this.field_5885.entrySet()) {
            class_1324 attributeInstance = attributeMap.method_45329(entry.getKey());
            if (attributeInstance != null) {
                attributeInstance.method_6200(entry.getValue().comp_2182());
                // All modifiers here use the cultivating id, so effectAmp is always 0 and the gain
                // stays at its base value whatever the amplifier.
                int effectAmp = entry.getValue().comp_2182().equals(class_2960.method_60655("mysticism", "cultivating")) ? 0 : amplifier;
                attributeInstance.method_61163(entry.getValue().method_52522(effectAmp));
            }
        }
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        // Only an instance whose duration has reached zero counts as a breakthrough. Early removal
        // returns here and leaves Strengthen and the companion effect running.
        if(instance.method_5584() > 0){
            return;
        }

        entity.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN));
        entity.method_6016(class_1294.field_5907);

        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.CULTIVATOR.get());

        if(opt.isPresent()){
            ManasSkillInstance skillInstance = opt.get();
            // A missing tag reads as 0, so the first breakthrough stores 1. Later ones go 1→2,
            // 2→3, and so on.
            skillInstance.getOrCreateTag().method_10569("CultivationLevel",  skillInstance.getOrCreateTag().method_10550("CultivationLevel") + 1);
            if(entity instanceof class_1657 player){
                // The message shows the level just stored. For example, going from 2 to 3 reports
                // 3.
                player.method_7353(class_2561.method_43469("mysticism.skill.mode.cultivator.breakthrough.broken_through", skillInstance.getOrCreateTag().method_10550("CultivationLevel")).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)), false);
            }

            // Mastery and cooldown apply to any entity holding the skill, not just players. The
            // chat message above is the only player-specific step.
            skillInstance.addMasteryPoint(entity, CultivatorSkill.CONFIG.breakthroughMasteryGain);
            skillInstance.setCoolDown(CultivatorSkill.CONFIG.breakthroughCooldown, 0);
        }
    }
}
