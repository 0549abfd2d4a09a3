package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicWindTransformSkill. */
public class MagicWindTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
