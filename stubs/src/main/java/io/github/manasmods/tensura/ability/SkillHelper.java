package io.github.manasmods.tensura.ability;

/** Stand-in for Tensura's SkillHelper. */
public class SkillHelper {
}
