package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's MagicEarthTransformSkill. */
public class MagicEarthTransformSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
