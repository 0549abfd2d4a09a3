package io.github.manasmods.tensura.entity.variant;

/** Stand-in for Tensura's MagicCircleVariant. */
public class MagicCircleVariant {
}
