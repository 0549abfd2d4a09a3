package net.minecraft;

/** Stand-in for Minecraft's class_1839 (UseAction, net.minecraft.util.UseAction): how an item in use is held. */
public enum class_1839 {
    field_8952, field_8950, field_8946, field_8949, field_8953, field_8951
}
