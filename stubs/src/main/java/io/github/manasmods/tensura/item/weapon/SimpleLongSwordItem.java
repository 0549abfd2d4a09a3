package io.github.manasmods.tensura.item.weapon;

/** Stand-in for Tensura's SimpleLongSwordItem. */
public class SimpleLongSwordItem {
}
