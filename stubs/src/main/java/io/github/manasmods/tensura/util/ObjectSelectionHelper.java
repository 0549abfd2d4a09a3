package io.github.manasmods.tensura.util;

/** Stand-in for Tensura's ObjectSelectionHelper. */
public class ObjectSelectionHelper {
}
