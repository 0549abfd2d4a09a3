package io.github.manasmods.tensura.item;

/** Stand-in for Tensura's TensuraToolTiers. */
public class TensuraToolTiers {
}
