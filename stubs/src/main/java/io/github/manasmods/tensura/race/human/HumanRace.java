package io.github.manasmods.tensura.race.human;

/** Stand-in for Tensura's HumanRace. */
public class HumanRace {
}
