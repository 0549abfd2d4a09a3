package net.minecraft;

/** Stand-in for Minecraft's class_7 (PathNodeType, net.minecraft.entity.ai.pathing.PathNodeType). */
public enum class_7 {
    field_19,
    field_47413
}
