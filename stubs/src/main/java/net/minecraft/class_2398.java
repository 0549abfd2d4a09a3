package net.minecraft;

/** Stand-in for Minecraft's class_2398 (ParticleTypes, net.minecraft.particle.ParticleTypes). */
public class class_2398 {
}
