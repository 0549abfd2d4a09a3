package io.github.manasmods.manascore.race.api;

/** Stand-in for ManasCore's ManasRaceInstance. */
public class ManasRaceInstance {
}
