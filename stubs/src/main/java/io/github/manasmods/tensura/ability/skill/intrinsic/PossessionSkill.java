package io.github.manasmods.tensura.ability.skill.intrinsic;

/** Stand-in for Tensura's PossessionSkill. */
public class PossessionSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
