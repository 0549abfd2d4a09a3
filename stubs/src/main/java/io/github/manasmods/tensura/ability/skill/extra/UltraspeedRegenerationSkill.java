package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's UltraspeedRegenerationSkill. */
public class UltraspeedRegenerationSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
