package net.minecraft;

/** Stand-in for Minecraft's class_3222 (ServerPlayerEntity, net.minecraft.server.network.ServerPlayerEntity). */
public class class_3222 extends class_1657 {
}
