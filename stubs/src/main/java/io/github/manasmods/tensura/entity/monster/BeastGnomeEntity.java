package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's BeastGnomeEntity. */
public class BeastGnomeEntity {
}
