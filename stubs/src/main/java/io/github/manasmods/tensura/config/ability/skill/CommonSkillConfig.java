package io.github.manasmods.tensura.config.ability.skill;

/** Stand-in for Tensura's CommonSkillConfig. */
public class CommonSkillConfig {
    public static class ThoughtCommunication {
    }
}
