package io.github.manasmods.tensura.registry.item;

/** Stand-in for Tensura's TensuraMobDropItems. */
public class TensuraMobDropItems {
}
