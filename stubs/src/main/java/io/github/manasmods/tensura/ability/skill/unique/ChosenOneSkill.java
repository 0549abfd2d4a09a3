package io.github.manasmods.tensura.ability.skill.unique;

/** Stand-in for Tensura's ChosenOneSkill. */
public class ChosenOneSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
