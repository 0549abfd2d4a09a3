package io.github.manasmods.tensura.ability.subclass;

/** Stand-in for Tensura's ISpatialStorage. */
public interface ISpatialStorage {
}
