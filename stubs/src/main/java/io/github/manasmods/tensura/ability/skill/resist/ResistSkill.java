package io.github.manasmods.tensura.ability.skill.resist;

/** Stand-in for Tensura's ResistSkill. */
public class ResistSkill extends io.github.manasmods.tensura.ability.skill.Skill {
    public enum ResistType {
        RESISTANCE;
    }
}
