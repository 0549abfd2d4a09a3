package net.minecraft;

/** Stand-in for Minecraft's class_9221 (DataTracked, net.minecraft.entity.data.DataTracked). */
public interface class_9221 {
}
