package io.github.manasmods.tensura.storage;

/** Stand-in for Tensura's Alignment. */
public class Alignment {
}
