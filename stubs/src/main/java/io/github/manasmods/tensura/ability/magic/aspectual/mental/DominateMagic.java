package io.github.manasmods.tensura.ability.magic.aspectual.mental;

/** Stand-in for Tensura's DominateMagic. */
public class DominateMagic extends io.github.manasmods.tensura.ability.magic.aspectual.AspectualMagic {
}
