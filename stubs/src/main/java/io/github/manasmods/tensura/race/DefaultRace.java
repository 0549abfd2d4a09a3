package io.github.manasmods.tensura.race;

/** Stand-in for Tensura's DefaultRace. */
public class DefaultRace extends io.github.manasmods.tensura.race.TensuraRace {
}
