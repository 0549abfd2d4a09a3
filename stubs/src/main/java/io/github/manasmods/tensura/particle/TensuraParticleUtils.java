package io.github.manasmods.tensura.particle;

/** Stand-in for Tensura's TensuraParticleUtils. */
public class TensuraParticleUtils {
}
