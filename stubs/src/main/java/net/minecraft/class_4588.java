package net.minecraft;

/** Stand-in for Minecraft's class_4588 (VertexConsumer, net.minecraft.client.render.VertexConsumer). */
public class class_4588 {
}
