package io.github.manasmods.tensura.ability.magic.aspectual.mental;

/** Stand-in for Tensura's DemonMarionetteMagic. */
public class DemonMarionetteMagic extends io.github.manasmods.tensura.ability.magic.aspectual.AspectualMagic {
}
