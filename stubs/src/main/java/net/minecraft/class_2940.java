package net.minecraft;

/** Stand-in for Minecraft's class_2940 (TrackedData, net.minecraft.entity.data.TrackedData): the key of one synched value. */
public record class_2940<T>(int comp_2327, class_2941<T> comp_2328) {
}
