package io.github.manasmods.tensura.data.otherworlder;

/** Stand-in for Tensura's OtherworlderSpawnDistribution. */
public class OtherworlderSpawnDistribution {
}
