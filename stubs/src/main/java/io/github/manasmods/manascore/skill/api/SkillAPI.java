package io.github.manasmods.manascore.skill.api;

/** Stand-in for ManasCore's SkillAPI. */
public class SkillAPI {
}
