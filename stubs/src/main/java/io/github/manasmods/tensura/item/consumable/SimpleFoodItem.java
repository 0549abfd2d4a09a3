package io.github.manasmods.tensura.item.consumable;

/** Stand-in for Tensura's SimpleFoodItem. */
public class SimpleFoodItem {
}
