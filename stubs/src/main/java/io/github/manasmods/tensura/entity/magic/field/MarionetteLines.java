package io.github.manasmods.tensura.entity.magic.field;

/** Stand-in for Tensura's MarionetteLines. */
public class MarionetteLines {
}
