package io.github.manasmods.tensura.world;

/** Stand-in for Tensura's TensuraGameRules. */
public class TensuraGameRules {
}
