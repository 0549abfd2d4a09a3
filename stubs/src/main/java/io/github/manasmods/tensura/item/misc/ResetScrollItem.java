package io.github.manasmods.tensura.item.misc;

/** Stand-in for Tensura's ResetScrollItem. */
public class ResetScrollItem {
}
