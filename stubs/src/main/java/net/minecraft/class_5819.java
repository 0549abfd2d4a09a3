package net.minecraft;

/** Stand-in for Minecraft's class_5819 (Random, net.minecraft.util.math.random.Random). */
public interface class_5819 {
}
