package io.github.manasmods.tensura.entity;

/** Stand-in for Tensura's TensuraProjectile. */
public class TensuraProjectile {
}
