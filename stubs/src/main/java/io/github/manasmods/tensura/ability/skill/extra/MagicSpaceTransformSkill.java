package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicSpaceTransformSkill. */
public class MagicSpaceTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
