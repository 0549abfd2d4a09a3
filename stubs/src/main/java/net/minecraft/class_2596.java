package net.minecraft;

/** Stand-in for Minecraft's class_2596 (Packet, net.minecraft.network.packet.Packet): a message for the other side, delivered in-process. */
public interface class_2596<T> {
}
