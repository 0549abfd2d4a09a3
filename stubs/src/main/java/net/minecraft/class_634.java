package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's class_634 (ClientPlayNetworkHandler, net.minecraft.client.network.ClientPlayNetworkHandler). */
public class class_634 extends class_8673 {
    public class_634(Consumer<class_2596<?>> toServer) {
        super(toServer);
    }
}
