package io.github.manasmods.manascore.skill.api;

/** Stand-in for ManasCore's SkillEvents. */
public class SkillEvents {
}
