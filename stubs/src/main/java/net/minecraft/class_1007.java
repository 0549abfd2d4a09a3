package net.minecraft;

/** Stand-in for Minecraft's class_1007 (PlayerEntityRenderer, net.minecraft.client.render.entity.PlayerEntityRenderer). */
public class class_1007 extends class_922<class_742, class_591<class_742>> {
}
