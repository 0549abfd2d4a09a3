package io.github.manasmods.tensura.registry.magic;

/** Stand-in for Tensura's SpiritualMagics. */
public class SpiritualMagics {
}
