package net.minecraft;

/** Stand-in for Minecraft's class_1936 (WorldAccess, net.minecraft.world.WorldAccess). */
public interface class_1936 {
}
