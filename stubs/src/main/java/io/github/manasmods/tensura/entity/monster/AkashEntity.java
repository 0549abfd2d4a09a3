package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's AkashEntity. */
public class AkashEntity {
}
