package io.github.manasmods.tensura.registry.advancement;

/** Stand-in for Tensura's TensuraCriteriaTriggers. */
public class TensuraCriteriaTriggers {
}
