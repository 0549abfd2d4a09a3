package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's class_8673 (ClientCommonNetworkHandler, net.minecraft.client.network.ClientCommonNetworkHandler): sends the client's packets. */
public abstract class class_8673 {
    /** Where the host delivers packets to the server side. */
    private final Consumer<class_2596<?>> toServer;

    protected class_8673(Consumer<class_2596<?>> toServer) {
        this.toServer = toServer;
    }

    public void method_52787(class_2596<?> packet) {
        toServer.accept(packet);
    }
}
