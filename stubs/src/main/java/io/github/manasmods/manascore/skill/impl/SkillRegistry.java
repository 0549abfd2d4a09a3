package io.github.manasmods.manascore.skill.impl;

/** Stand-in for ManasCore's SkillRegistry. */
public class SkillRegistry {
}
