package io.github.manasmods.tensura.registry.entity;

/** Stand-in for Tensura's HumanEntityTypes. */
public class HumanEntityTypes {
}
