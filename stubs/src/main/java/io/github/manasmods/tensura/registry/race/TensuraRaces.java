package io.github.manasmods.tensura.registry.race;

/** Stand-in for Tensura's TensuraRaces. */
public class TensuraRaces {
}
