package io.github.manasmods.tensura.particle.option;

/** Stand-in for Tensura's SimpleAuraParticleOptions. */
public class SimpleAuraParticleOptions {
}
