package net.minecraft;

/** Stand-in for Minecraft's class_2503 (NbtLong, net.minecraft.nbt.NbtLong). */
public final class class_2503 extends class_2514 {
    class_2503(long value) { super(value, field_33254); }
}
