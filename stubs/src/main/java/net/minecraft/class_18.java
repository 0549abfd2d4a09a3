package net.minecraft;

/** Stand-in for Minecraft's class_18 (PersistentState, net.minecraft.world.PersistentState). */
public abstract class class_18 {
    public static class class_8645<T> {
    }
}
