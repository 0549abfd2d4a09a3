package io.github.manasmods.tensura.config.ability.skill;

/** Stand-in for Tensura's IntrinsicSkillConfig. */
public class IntrinsicSkillConfig {
    public static class ElementalTransform {
    }
}
