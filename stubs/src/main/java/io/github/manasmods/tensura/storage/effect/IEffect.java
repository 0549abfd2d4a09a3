package io.github.manasmods.tensura.storage.effect;

/** Stand-in for Tensura's IEffect. */
public class IEffect {
}
