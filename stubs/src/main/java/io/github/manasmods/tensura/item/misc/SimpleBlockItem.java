package io.github.manasmods.tensura.item.misc;

/** Stand-in for Tensura's SimpleBlockItem. */
public class SimpleBlockItem {
}
