package io.github.manasmods.tensura.config.ability.skill;

/** Stand-in for Tensura's UniqueSkillConfig. */
public class UniqueSkillConfig {
    public static class Greed {
    }
}
