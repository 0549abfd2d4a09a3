package io.github.manasmods.tensura.registry.dimension;

/** Stand-in for Tensura's TensuraDimensions. */
public class TensuraDimensions {
}
