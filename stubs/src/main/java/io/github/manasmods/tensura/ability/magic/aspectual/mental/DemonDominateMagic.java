package io.github.manasmods.tensura.ability.magic.aspectual.mental;

/** Stand-in for Tensura's DemonDominateMagic. */
public class DemonDominateMagic extends io.github.manasmods.tensura.ability.magic.aspectual.AspectualMagic {
}
