package net.minecraft;

/** Stand-in for Minecraft's class_9139 (PacketCodec, net.minecraft.network.codec.PacketCodec). */
public interface class_9139<T, U> {
}
