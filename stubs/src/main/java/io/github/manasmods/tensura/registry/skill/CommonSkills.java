package io.github.manasmods.tensura.registry.skill;

/** Stand-in for Tensura's CommonSkills. */
public class CommonSkills {
}
