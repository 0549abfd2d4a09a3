package net.minecraft;

import org.joml.Vector3f;

/** Stand-in for Minecraft's class_2390 (DustParticleEffect, net.minecraft.particle.DustParticleEffect): a coloured dust particle. */
public class class_2390 implements class_2394 {
    private final Vector3f color;
    private final float scale;

    public class_2390(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    @Override public class_2396<?> method_10295() { return class_2398.field_11212; }
}
