package io.github.manasmods.manascore.race.api;

/** Stand-in for ManasCore's SpawnPointHelper. */
public class SpawnPointHelper {
}
