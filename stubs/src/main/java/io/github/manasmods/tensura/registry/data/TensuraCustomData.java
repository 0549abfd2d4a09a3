package io.github.manasmods.tensura.registry.data;

/** Stand-in for Tensura's TensuraCustomData. */
public class TensuraCustomData {
}
