package io.github.manasmods.tensura.registry;

/** Stand-in for Tensura's TensuraStats. */
public class TensuraStats {
}
