package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's WaterManipulationSkill. */
public class WaterManipulationSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
