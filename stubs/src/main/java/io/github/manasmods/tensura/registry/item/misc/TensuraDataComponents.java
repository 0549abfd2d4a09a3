package io.github.manasmods.tensura.registry.item.misc;

/** Stand-in for Tensura's TensuraDataComponents. */
public class TensuraDataComponents {
}
