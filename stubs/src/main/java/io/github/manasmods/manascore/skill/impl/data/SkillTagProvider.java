package io.github.manasmods.manascore.skill.impl.data;

/** Stand-in for ManasCore's SkillTagProvider. */
public class SkillTagProvider {
}
