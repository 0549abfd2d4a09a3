package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

/** Stand-in for Tensura's TensuraSkillInstance: the instance type of Tensura's skills. */
public class TensuraSkillInstance extends ManasSkillInstance {
    public TensuraSkillInstance(ManasSkill skill) {
        super(skill);
    }
}
