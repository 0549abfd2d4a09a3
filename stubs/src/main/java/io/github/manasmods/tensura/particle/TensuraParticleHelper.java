package io.github.manasmods.tensura.particle;

/** Stand-in for Tensura's TensuraParticleHelper. */
public class TensuraParticleHelper {
}
