package io.github.manasmods.tensura.entity.magic;

/** Stand-in for Tensura's MagicExplosion. */
public class MagicExplosion extends net.minecraft.class_1297 {
}
