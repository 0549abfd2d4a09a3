/*
 * Heals the holder by 2% of maximum health on each tick call during part of the day cycle. canTick
 * always returns true, so onTick runs with no gate of its own.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;

public class ShadowEntitySkill extends Skill {
    public ShadowEntitySkill() {super(SkillType.INTRINSIC);}

    public boolean canTick(ManasSkillInstance instance, class_1309 living) {
        return true;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 living) {
        super.onTick(instance, living);
        // Reduced modulo 24000 to a position within one cycle; values from 13000 to 23000
        // inclusive heal, so a holder with 20 maximum health gets 0.4 per call.
        long time = living.method_37908().method_8532() % 24000;
        if (time >= 13000 && time <= 23000) {
            float maxHealth = living.method_6063();
            float healAmount = maxHealth * 0.02F;
            living.method_6025(healAmount);
        }
    }
}
