package io.github.manasmods.tensura.registry.magic;

/** Stand-in for Tensura's SummoningMagics. */
public class SummoningMagics {
}
