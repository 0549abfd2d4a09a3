package io.github.manasmods.tensura.ability.magic;

/** Stand-in for Tensura's Element. */
public class Element {
}
