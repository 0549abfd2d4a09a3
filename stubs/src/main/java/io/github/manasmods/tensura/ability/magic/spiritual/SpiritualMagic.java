package io.github.manasmods.tensura.ability.magic.spiritual;

/** Stand-in for Tensura's SpiritualMagic. */
public class SpiritualMagic extends io.github.manasmods.tensura.ability.magic.Magic {
    public enum SpiritLevel {
        GREATER, LESSER, LORD, MEDIUM;
    }
}
