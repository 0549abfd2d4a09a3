package io.github.manasmods.tensura.util;

/** Stand-in for Tensura's SubordinateHelper. */
public class SubordinateHelper {
}
