package net.minecraft;

/** Stand-in for Minecraft's class_5629 (PlayerAssociatedNetworkHandler, net.minecraft.server.network.PlayerAssociatedNetworkHandler). */
public interface class_5629 {
    void method_14364(class_2596<?> packet);
}
