package net.minecraft;

/** Stand-in for Minecraft's class_2394 (ParticleEffect, net.minecraft.particle.ParticleEffect): what a particle is spawned with. */
public interface class_2394 {
    class_2396<?> method_10295();
}
