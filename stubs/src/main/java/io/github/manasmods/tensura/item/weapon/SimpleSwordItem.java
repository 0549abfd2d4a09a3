package io.github.manasmods.tensura.item.weapon;

/** Stand-in for Tensura's SimpleSwordItem. */
public class SimpleSwordItem {
}
