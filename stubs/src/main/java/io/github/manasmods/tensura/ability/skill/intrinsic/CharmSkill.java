package io.github.manasmods.tensura.ability.skill.intrinsic;

/** Stand-in for Tensura's CharmSkill. */
public class CharmSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
