package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's TensuraProjectile. */
public abstract class TensuraProjectile extends net.minecraft.class_1676 {
}
