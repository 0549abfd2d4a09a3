package io.github.manasmods.tensura.block;

/** Stand-in for Tensura's HipokuteGrass. */
public class HipokuteGrass {
}
