package net.minecraft;

/** Stand-in for Minecraft's class_3675 (InputUtil, net.minecraft.client.util.InputUtil): key codes. */
public class class_3675 {
    public static final int field_31958 = 256;
}
