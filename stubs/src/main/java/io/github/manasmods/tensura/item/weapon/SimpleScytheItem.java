package io.github.manasmods.tensura.item.weapon;

/** Stand-in for Tensura's SimpleScytheItem. */
public class SimpleScytheItem {
}
