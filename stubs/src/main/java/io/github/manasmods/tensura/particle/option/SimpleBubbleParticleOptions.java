package io.github.manasmods.tensura.particle.option;

/** Stand-in for Tensura's SimpleBubbleParticleOptions. */
public class SimpleBubbleParticleOptions {
}
