package io.github.manasmods.tensura.item.tool;

/** Stand-in for Tensura's SimpleAxeItem. */
public class SimpleAxeItem {
}
