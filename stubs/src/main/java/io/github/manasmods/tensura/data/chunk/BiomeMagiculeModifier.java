package io.github.manasmods.tensura.data.chunk;

/** Stand-in for Tensura's BiomeMagiculeModifier. */
public class BiomeMagiculeModifier {
}
