package io.github.manasmods.tensura.util;

/** Stand-in for Tensura's AttributeHelper. */
public class AttributeHelper {
}
