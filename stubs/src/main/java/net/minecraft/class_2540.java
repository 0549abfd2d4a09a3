package net.minecraft;

/** Stand-in for Minecraft's class_2540 (PacketByteBuf, net.minecraft.network.PacketByteBuf). */
public class class_2540 {
}
