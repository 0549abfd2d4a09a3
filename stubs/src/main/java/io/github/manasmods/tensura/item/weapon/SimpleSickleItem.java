package io.github.manasmods.tensura.item.weapon;

/** Stand-in for Tensura's SimpleSickleItem. */
public class SimpleSickleItem {
}
