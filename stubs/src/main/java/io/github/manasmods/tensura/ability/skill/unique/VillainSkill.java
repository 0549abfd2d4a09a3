package io.github.manasmods.tensura.ability.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;

/** Stand-in for Tensura's VillainSkill (a unique skill; its use is handled by those who check for it). */
public class VillainSkill extends Skill {
    public VillainSkill() {
        super(SkillType.UNIQUE);
    }
}
