package net.minecraft;

/** Stand-in for Minecraft's class_1935 (ItemConvertible, net.minecraft.item.ItemConvertible). */
public interface class_1935 {
}
