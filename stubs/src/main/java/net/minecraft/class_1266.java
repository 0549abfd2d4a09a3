package net.minecraft;

/** Stand-in for Minecraft's class_1266 (LocalDifficulty, net.minecraft.world.LocalDifficulty). */
public class class_1266 {
}
