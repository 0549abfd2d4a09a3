package io.github.manasmods.tensura.registry.entity;

/** Stand-in for Tensura's MiscEntityTypes. */
public class MiscEntityTypes {
}
