package net.minecraft;

/** Stand-in for Minecraft's class_2487 (NbtCompound, net.minecraft.nbt.NbtCompound). */
public class class_2487 implements class_2520 {
}
