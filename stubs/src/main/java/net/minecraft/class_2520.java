package net.minecraft;

/** Stand-in for Minecraft's class_2520 (NbtElement, net.minecraft.nbt.NbtElement). */
public interface class_2520 {
}
