package io.github.manasmods.manascore.race.api;

/** Stand-in for ManasCore's RaceEvents. */
public class RaceEvents {
}
