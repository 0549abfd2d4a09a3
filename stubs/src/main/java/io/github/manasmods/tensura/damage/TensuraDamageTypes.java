package io.github.manasmods.tensura.damage;

/** Stand-in for Tensura's TensuraDamageTypes. */
public class TensuraDamageTypes {
}
