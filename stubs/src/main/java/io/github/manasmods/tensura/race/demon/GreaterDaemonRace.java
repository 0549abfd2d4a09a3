package io.github.manasmods.tensura.race.demon;

/** Stand-in for Tensura's GreaterDaemonRace. */
public class GreaterDaemonRace {
}
