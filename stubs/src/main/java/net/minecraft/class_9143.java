package net.minecraft;

/** Stand-in for Minecraft's class_9143 (ValueFirstEncoder, net.minecraft.network.codec.ValueFirstEncoder). */
@FunctionalInterface
public interface class_9143<O, T> {
    void encode(T value, O buf);
}
