package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's SpearProjectile. */
public class SpearProjectile extends net.minecraft.class_1665 {
}
