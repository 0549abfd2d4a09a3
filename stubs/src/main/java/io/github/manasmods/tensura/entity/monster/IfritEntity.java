package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's IfritEntity. */
public class IfritEntity {
}
