package net.minecraft;

/** Stand-in for Minecraft's class_5294 (DimensionEffects, net.minecraft.client.render.DimensionEffects). */
public abstract class class_5294 {
    public static class class_5401 {
    }
}
