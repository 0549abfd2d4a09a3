package io.github.manasmods.tensura.storage.spirit;

/** Stand-in for Tensura's ISpiritWielder. */
public class ISpiritWielder {
}
