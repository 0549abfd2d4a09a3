package io.github.manasmods.tensura.damage;

/** Stand-in for Tensura's TensuraDamageHelper. */
public class TensuraDamageHelper {
}
