package net.minecraft;

/** Stand-in for Minecraft's class_4140 (MemoryModuleType, net.minecraft.entity.ai.brain.MemoryModuleType). */
public class class_4140<U> {
}
