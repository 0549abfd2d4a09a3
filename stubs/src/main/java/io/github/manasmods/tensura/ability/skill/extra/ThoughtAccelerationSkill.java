package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's ThoughtAccelerationSkill. */
public class ThoughtAccelerationSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
