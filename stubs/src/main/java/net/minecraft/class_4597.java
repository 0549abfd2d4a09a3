package net.minecraft;

/** Stand-in for Minecraft's class_4597 (VertexConsumerProvider, net.minecraft.client.render.VertexConsumerProvider). */
public class class_4597 {
}
