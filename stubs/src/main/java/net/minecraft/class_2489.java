package net.minecraft;

/** Stand-in for Minecraft's class_2489 (NbtDouble, net.minecraft.nbt.NbtDouble). */
public final class class_2489 extends class_2514 {
    class_2489(double value) { super(value, field_33256); }
}
