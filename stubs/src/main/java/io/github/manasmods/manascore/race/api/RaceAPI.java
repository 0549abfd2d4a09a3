package io.github.manasmods.manascore.race.api;

/** Stand-in for ManasCore's RaceAPI. */
public class RaceAPI {
}
