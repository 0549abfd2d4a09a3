package io.github.manasmods.tensura.ability.skill;

/** Stand-in for Tensura's Skill. */
public class Skill extends io.github.manasmods.tensura.ability.TensuraSkill {
    public enum SkillType {
        EXTRA, INTRINSIC, ULTIMATE, UNIQUE;
    }
}
