package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's WarGnomeEntity. */
public class WarGnomeEntity {
}
