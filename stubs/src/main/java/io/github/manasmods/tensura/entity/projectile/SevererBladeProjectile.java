package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's SevererBladeProjectile. */
public class SevererBladeProjectile {
}
