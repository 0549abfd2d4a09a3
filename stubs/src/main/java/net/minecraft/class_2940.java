package net.minecraft;

/** Stand-in for Minecraft's class_2940 (TrackedData, net.minecraft.entity.data.TrackedData). */
public class class_2940<T> {
}
