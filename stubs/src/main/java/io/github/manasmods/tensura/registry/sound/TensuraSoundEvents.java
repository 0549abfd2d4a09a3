package io.github.manasmods.tensura.registry.sound;

/** Stand-in for Tensura's TensuraSoundEvents. */
public class TensuraSoundEvents {
}
