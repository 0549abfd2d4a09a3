package io.github.manasmods.tensura.ability.skill.intrinsic;

/** Stand-in for Tensura's ParalysingBreathSkill. */
public class ParalysingBreathSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
