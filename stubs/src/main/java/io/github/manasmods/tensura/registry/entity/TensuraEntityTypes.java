package io.github.manasmods.tensura.registry.entity;

/** Stand-in for Tensura's TensuraEntityTypes. */
public class TensuraEntityTypes {
}
