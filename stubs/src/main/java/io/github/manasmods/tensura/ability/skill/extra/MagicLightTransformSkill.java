package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicLightTransformSkill. */
public class MagicLightTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
