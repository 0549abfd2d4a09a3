package io.github.manasmods.tensura.race.demon;

/** Stand-in for Tensura's ArchDaemonRace. */
public class ArchDaemonRace {
}
