package net.minecraft;

/** Stand-in for Minecraft's class_2390 (DustParticleEffect, net.minecraft.particle.DustParticleEffect). */
public class class_2390 {
}
