package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's HakiSkill. */
public class HakiSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
