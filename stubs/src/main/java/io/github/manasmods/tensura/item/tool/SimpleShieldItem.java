package io.github.manasmods.tensura.item.tool;

/** Stand-in for Tensura's SimpleShieldItem. */
public class SimpleShieldItem {
}
