package io.github.manasmods.tensura.registry.particle;

/** Stand-in for Tensura's TensuraParticleTypes. */
public class TensuraParticleTypes {
}
