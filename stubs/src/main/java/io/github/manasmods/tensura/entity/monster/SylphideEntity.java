package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's SylphideEntity. */
public class SylphideEntity {
}
