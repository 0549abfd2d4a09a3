package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's SalamanderEntity. */
public class SalamanderEntity {
}
