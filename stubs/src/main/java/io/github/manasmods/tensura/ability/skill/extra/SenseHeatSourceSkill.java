package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's SenseHeatSourceSkill. */
public class SenseHeatSourceSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
