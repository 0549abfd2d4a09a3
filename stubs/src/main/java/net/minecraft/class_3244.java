package net.minecraft;

/** Stand-in for Minecraft's class_3244 (ServerPlayNetworkHandler, net.minecraft.server.network.ServerPlayNetworkHandler). */
public class class_3244 implements class_2792, class_5629 {
}
