package io.github.manasmods.tensura.entity.magic.spike;

/** Stand-in for Tensura's MagicSpikeEntity. */
public class MagicSpikeEntity extends io.github.manasmods.tensura.entity.projectile.TensuraProjectile {
}
