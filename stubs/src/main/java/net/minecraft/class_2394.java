package net.minecraft;

/** Stand-in for Minecraft's class_2394 (ParticleEffect, net.minecraft.particle.ParticleEffect). */
public class class_2394 {
}
