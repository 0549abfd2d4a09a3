package io.github.manasmods.tensura.registry.skill;

/** Stand-in for Tensura's IntrinsicSkills. */
public class IntrinsicSkills {
}
