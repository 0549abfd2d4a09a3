package io.github.manasmods.tensura.item.weapon.ranged;

/** Stand-in for Tensura's KunaiItem. */
public class KunaiItem {
}
