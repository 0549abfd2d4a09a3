package io.github.manasmods.tensura.ability.skill;

/** Stand-in for Tensura's ElementalTransformSkill. */
public class ElementalTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
