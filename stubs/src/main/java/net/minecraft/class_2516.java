package net.minecraft;

/** Stand-in for Minecraft's class_2516 (NbtShort, net.minecraft.nbt.NbtShort). */
public final class class_2516 extends class_2514 {
    class_2516(short value) { super(value, field_33252); }
}
