package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraRaceTags. */
public class TensuraRaceTags {
}
