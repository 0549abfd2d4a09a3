package io.github.manasmods.tensura.ability.skill.extra;

/** Stand-in for Tensura's InfiniteRegenerationSkill. */
public class InfiniteRegenerationSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
