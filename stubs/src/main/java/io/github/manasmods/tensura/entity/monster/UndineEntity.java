package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's UndineEntity. */
public class UndineEntity {
}
