package net.minecraft;

/** Stand-in for Minecraft's class_742 (AbstractClientPlayerEntity, net.minecraft.client.network.AbstractClientPlayerEntity). */
public abstract class class_742 extends class_1657 {
}
