package io.github.manasmods.tensura.registry.item;

/** Stand-in for Tensura's TensuraToolItems. */
public class TensuraToolItems {
}
