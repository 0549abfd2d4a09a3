package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's FeatheredSerpentEntity. */
public class FeatheredSerpentEntity {
}
