/*
 * Manages the PHASER skill's state when the intangible effect ends; the effect adds no attributes
 * or per-tick behaviour of its own. The removal hook reads the skill's NBT tag to tell which way
 * the effect was started, then sets the matching cooldown.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class IntangibleEffect extends TensuraMobEffect {
    protected static final UniqueMysticismSkillConfig.Phaser CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Phaser;


    public IntangibleEffect() {
        super(class_4081.field_18271, new Color(0,0,0,10).getRGB());
    }
    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        Optional<ManasSkillInstance> skill = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.PHASER.get());
        if (skill.isPresent()) {
            ManasSkillInstance skillInstance = skill.get();
            // A missing IntangibilityActive key reads as false, so the passive path is taken
            // unless the active flag was set. Only that path grants a mastery point.
            if (!skillInstance.getOrCreateTag().method_10577("IntangibilityActive")) {
                skillInstance.addMasteryPoint(entity);
                skillInstance.getOrCreateTag().method_10551("PassiveRunning");
                skillInstance.setCoolDown(CONFIG.intangibilityPassiveCooldown, 2);
            } else {
                // Clearing the flag means the next removal takes the passive path unless the flag
                // is set again.
                skillInstance.getOrCreateTag().method_10551("IntangibilityActive");
                skillInstance.setCoolDown(CONFIG.intangibilityActiveCooldown, 2);
            }
        }
    }
}
