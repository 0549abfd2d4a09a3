package io.github.manasmods.tensura.race.template;

/** Stand-in for Tensura's DefaultRace. */
public class DefaultRace {
}
