package io.github.manasmods.manascore.skill.impl;

/** Stand-in for ManasCore's TickingSkill. */
public class TickingSkill {
}
