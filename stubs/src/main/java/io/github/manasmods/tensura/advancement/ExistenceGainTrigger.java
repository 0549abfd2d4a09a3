package io.github.manasmods.tensura.advancement;

/** Stand-in for Tensura's ExistenceGainTrigger. */
public class ExistenceGainTrigger {
}
