package io.github.manasmods.manascore.race.api;

/** Stand-in for ManasCore's ManasRace. */
public class ManasRace {
    public enum Difficulty {
        EASY, EXTREME, HARD, INTERMEDIATE;
    }
}
