package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's FlameManipulationSkill. */
public class FlameManipulationSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
