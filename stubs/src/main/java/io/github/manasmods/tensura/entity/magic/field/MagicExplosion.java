package io.github.manasmods.tensura.entity.magic.field;

/** Stand-in for Tensura's MagicExplosion. */
public class MagicExplosion {
}
