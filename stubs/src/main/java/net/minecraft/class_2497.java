package net.minecraft;

/** Stand-in for Minecraft's class_2497 (NbtInt, net.minecraft.nbt.NbtInt). */
public final class class_2497 extends class_2514 {
    class_2497(int value) { super(value, field_33253); }
}
