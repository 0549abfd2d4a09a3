package io.github.manasmods.tensura.effect.ability;

/** Stand-in for Tensura's InstantRegenerationEffect. */
public class InstantRegenerationEffect {
}
