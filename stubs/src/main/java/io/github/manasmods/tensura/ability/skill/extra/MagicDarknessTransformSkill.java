package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicDarknessTransformSkill. */
public class MagicDarknessTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
