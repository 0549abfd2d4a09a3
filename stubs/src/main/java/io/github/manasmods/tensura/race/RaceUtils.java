package io.github.manasmods.tensura.race;

/** Stand-in for Tensura's RaceUtils. */
public class RaceUtils {
}
