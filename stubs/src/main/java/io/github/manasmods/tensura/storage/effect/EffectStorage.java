package io.github.manasmods.tensura.storage.effect;

/** Stand-in for Tensura's EffectStorage. */
public class EffectStorage {
}
