package io.github.manasmods.manascore.skill.api;

/** Stand-in for ManasCore's Skills. */
public class Skills {
}
