package io.github.manasmods.tensura.entity.variant;

/** Stand-in for Tensura's MagicCircleVariant: the look of a magic circle. */
public enum MagicCircleVariant {
    GRAVITY
}
