package net.minecraft;

/** Stand-in for Minecraft's class_1311 (SpawnGroup, net.minecraft.entity.SpawnGroup). */
public enum class_1311 {
    /** monsters */
    field_6302,
    /** creatures */
    field_6294,
    /** miscellaneous (no natural spawning) */
    field_17715
}
