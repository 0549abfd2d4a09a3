package io.github.manasmods.manascore.race.api;

/** Stand-in for ManasCore's Races. */
public class Races {
}
