package io.github.manasmods.tensura.item.weapon;

/** Stand-in for Tensura's SimpleSpearItem. */
public class SimpleSpearItem {
}
