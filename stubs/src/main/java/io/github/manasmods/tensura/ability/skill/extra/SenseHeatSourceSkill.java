package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillClientUtils;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;

/** Stand-in for Tensura's SenseHeatSourceSkill: while toggled on, heat sources show through walls. */
public class SenseHeatSourceSkill extends Skill {
    public SenseHeatSourceSkill() {
        super(SkillType.EXTRA);
        SkillClientUtils.XRAY_TYPES.add(player -> SkillUtils.isSkillToggled(player, this) ? SkillClientUtils.XrayType.HEAT_SOURCE : null);
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }
}
