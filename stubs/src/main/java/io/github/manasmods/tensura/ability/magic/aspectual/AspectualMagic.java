package io.github.manasmods.tensura.ability.magic.aspectual;

/** Stand-in for Tensura's AspectualMagic. */
public class AspectualMagic extends io.github.manasmods.tensura.ability.magic.Magic {
    public enum AspectualType {
        MENTAL;
    }
}
