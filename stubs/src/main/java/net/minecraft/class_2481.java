package net.minecraft;

/** Stand-in for Minecraft's class_2481 (NbtByte, net.minecraft.nbt.NbtByte). */
public final class class_2481 extends class_2514 {
    class_2481(byte value) { super(value, field_33251); }
}
