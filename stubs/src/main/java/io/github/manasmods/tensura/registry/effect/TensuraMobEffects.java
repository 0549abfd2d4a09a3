package io.github.manasmods.tensura.registry.effect;

/** Stand-in for Tensura's TensuraMobEffects. */
public class TensuraMobEffects {
}
