package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicWaterTransformSkill. */
public class MagicWaterTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
