package io.github.manasmods.tensura.ability.skill.common;

/** Stand-in for Tensura's ThoughtCommunicationSkill. */
public class ThoughtCommunicationSkill extends io.github.manasmods.tensura.ability.skill.Skill {
}
