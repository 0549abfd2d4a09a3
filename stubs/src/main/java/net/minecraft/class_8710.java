package net.minecraft;

/** Stand-in for Minecraft's class_8710 (CustomPayload, net.minecraft.network.packet.CustomPayload). */
public interface class_8710 {
    public static class class_9154<T> {
    }
}
