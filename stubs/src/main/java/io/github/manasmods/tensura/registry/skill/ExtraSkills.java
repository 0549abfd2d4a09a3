package io.github.manasmods.tensura.registry.skill;

/** Stand-in for Tensura's ExtraSkills. */
public class ExtraSkills {
}
