package io.github.manasmods.tensura.entity.magic;

/** Stand-in for Tensura's MagicCircle. */
public class MagicCircle {
}
