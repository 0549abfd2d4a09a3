package io.github.manasmods.tensura.entity.magic.barrier;

/** Stand-in for Tensura's DarkCubeEntity. */
public class DarkCubeEntity {
}
