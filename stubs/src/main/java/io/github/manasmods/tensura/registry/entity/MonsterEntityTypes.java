package io.github.manasmods.tensura.registry.entity;

/** Stand-in for Tensura's MonsterEntityTypes. */
public class MonsterEntityTypes {
}
