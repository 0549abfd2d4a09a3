package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's KunaiProjectile. */
public class KunaiProjectile extends net.minecraft.class_1665 {
}
