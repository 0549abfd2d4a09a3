package net.minecraft;

/** Stand-in for Minecraft's class_2792 (ServerPlayPacketListener, net.minecraft.network.listener.ServerPlayPacketListener). */
public interface class_2792 {
}
