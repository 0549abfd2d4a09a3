package io.github.manasmods.tensura.ability;

/** Stand-in for Tensura's SkillUtils. */
public class SkillUtils {
}
