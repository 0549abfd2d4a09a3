package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's AquaFrogEntity. */
public class AquaFrogEntity {
}
