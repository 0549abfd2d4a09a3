package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's TensuraFlyingProjectile. */
public abstract class TensuraFlyingProjectile extends io.github.manasmods.tensura.entity.projectile.TensuraProjectile {
}
