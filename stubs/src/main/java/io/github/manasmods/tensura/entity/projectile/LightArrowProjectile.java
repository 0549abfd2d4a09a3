package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's LightArrowProjectile. */
public class LightArrowProjectile extends net.minecraft.class_1665 {
}
