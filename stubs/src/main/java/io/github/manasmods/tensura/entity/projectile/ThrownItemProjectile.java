package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's ThrownItemProjectile. */
public class ThrownItemProjectile {
}
