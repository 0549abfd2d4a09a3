package io.github.manasmods.tensura.config.race;

/** Stand-in for Tensura's RaceConfig. */
public class RaceConfig {
    public static class Default {
    }
}
