package io.github.manasmods.tensura.ability.skill.unique;

/** Stand-in for Tensura's VillainSkill. */
public class VillainSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
