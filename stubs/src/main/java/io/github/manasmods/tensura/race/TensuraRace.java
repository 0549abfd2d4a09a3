package io.github.manasmods.tensura.race;

/** Stand-in for Tensura's TensuraRace. */
public class TensuraRace extends io.github.manasmods.manascore.race.api.ManasRace {
}
