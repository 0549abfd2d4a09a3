package net.minecraft;

/** Stand-in for Minecraft's class_4141 (MemoryModuleState, net.minecraft.entity.ai.brain.MemoryModuleState). */
public class class_4141 {
}
