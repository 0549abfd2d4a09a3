package io.github.manasmods.tensura.race;

/** Stand-in for Tensura's RaceHelper. */
public class RaceHelper {
}
