package io.github.manasmods.tensura.registry.skill;

/** Stand-in for Tensura's ResistanceSkills. */
public class ResistanceSkills {
}
