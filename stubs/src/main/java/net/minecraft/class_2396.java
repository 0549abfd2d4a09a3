/*
 * Unlike Minecraft's ParticleType, this declares no codecs.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_2396 (ParticleType, net.minecraft.particle.ParticleType). */
public class class_2396<T extends class_2394> {
    private final boolean alwaysShow;

    protected class_2396(boolean alwaysShow) { this.alwaysShow = alwaysShow; }

    public boolean method_10299() { return alwaysShow; }
}
