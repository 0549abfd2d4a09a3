package io.github.manasmods.tensura.ability.skill.unique;

/** Stand-in for Tensura's GreedSkill. */
public class GreedSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
