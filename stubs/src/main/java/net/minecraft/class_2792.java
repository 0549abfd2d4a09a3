package net.minecraft;

/** Stand-in for Minecraft's class_2792 (ServerPlayPacketListener, net.minecraft.network.listener.ServerPlayPacketListener): handles what a client sends. */
public interface class_2792 {
    void method_12068(class_2799 packet);

    void method_12076(class_2813 packet);

    void method_12055(class_2811 packet);
}
