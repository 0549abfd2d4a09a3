package io.github.manasmods.manascore.skill.api;

/** Stand-in for ManasCore's ManasSkill. */
public class ManasSkill {
}
