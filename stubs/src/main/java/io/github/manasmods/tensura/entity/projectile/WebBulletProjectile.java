package io.github.manasmods.tensura.entity.projectile;

/** Stand-in for Tensura's WebBulletProjectile. */
public class WebBulletProjectile {
}
