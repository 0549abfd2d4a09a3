package io.github.manasmods.tensura.registry.skill;

/** Stand-in for Tensura's UniqueSkills. */
public class UniqueSkills {
}
