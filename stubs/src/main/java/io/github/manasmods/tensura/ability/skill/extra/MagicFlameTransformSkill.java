package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicFlameTransformSkill. */
public class MagicFlameTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
