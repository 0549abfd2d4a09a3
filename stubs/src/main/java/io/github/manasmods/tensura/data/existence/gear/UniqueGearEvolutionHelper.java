package io.github.manasmods.tensura.data.existence.gear;

/** Stand-in for Tensura's UniqueGearEvolutionHelper. */
public class UniqueGearEvolutionHelper {
}
