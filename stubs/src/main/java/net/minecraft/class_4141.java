package net.minecraft;

/** Stand-in for Minecraft's class_4141 (MemoryModuleState, net.minecraft.entity.ai.brain.MemoryModuleState). */
public enum class_4141 {
    /** a value is present */
    field_18456,
    /** no value is present */
    field_18457
}
