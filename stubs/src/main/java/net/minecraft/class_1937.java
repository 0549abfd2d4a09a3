package net.minecraft;

/** Stand-in for Minecraft's class_1937 (World, net.minecraft.world.World). */
public abstract class class_1937 implements class_1936 {
    public static class class_7867 {
    }
}
