package net.minecraft;

/** Stand-in for Minecraft's class_2494 (NbtFloat, net.minecraft.nbt.NbtFloat). */
public final class class_2494 extends class_2514 {
    class_2494(float value) { super(value, field_33255); }
}
