package net.minecraft;

/** Stand-in for Minecraft's class_2941 (TrackedDataHandler, net.minecraft.entity.data.TrackedDataHandler). */
public interface class_2941<T> {
}
