package net.minecraft;

/** Stand-in for Minecraft's class_2499 (NbtList, net.minecraft.nbt.NbtList). */
public class class_2499 implements class_2520 {
}
