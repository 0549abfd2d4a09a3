package net.minecraft;

/** Stand-in for Minecraft's class_3730 (SpawnReason, net.minecraft.entity.SpawnReason). */
public enum class_3730 {
    field_16459,
    field_16471,
    field_16473
}
