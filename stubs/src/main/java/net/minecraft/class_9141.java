package net.minecraft;

/** Stand-in for Minecraft's class_9141 (PacketDecoder, net.minecraft.network.codec.PacketDecoder). */
@FunctionalInterface
public interface class_9141<I, T> {
    T decode(I buf);
}
