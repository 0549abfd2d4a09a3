package net.minecraft;

/** Stand-in for Minecraft's class_1814 (Rarity, net.minecraft.util.Rarity). */
public enum class_1814 {
    field_8906, field_8907, field_8903, field_8904
}
