package net.minecraft;

/** Stand-in for Minecraft's class_9142 (PacketEncoder, net.minecraft.network.codec.PacketEncoder). */
@FunctionalInterface
public interface class_9142<O, T> {
    void encode(O buf, T value);
}
