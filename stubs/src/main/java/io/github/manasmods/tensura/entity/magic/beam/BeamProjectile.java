package io.github.manasmods.tensura.entity.magic.beam;

/** Stand-in for Tensura's BeamProjectile. */
public class BeamProjectile extends net.minecraft.class_1676 {
}
