package io.github.manasmods.tensura.ability.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;

/** Stand-in for Tensura's ChosenOneSkill (a unique skill; its use is handled by those who check for it). */
public class ChosenOneSkill extends Skill {
    public ChosenOneSkill() {
        super(SkillType.UNIQUE);
    }
}
