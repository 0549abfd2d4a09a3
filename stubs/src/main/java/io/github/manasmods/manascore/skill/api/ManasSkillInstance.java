package io.github.manasmods.manascore.skill.api;

/** Stand-in for ManasCore's ManasSkillInstance. */
public class ManasSkillInstance {
}
