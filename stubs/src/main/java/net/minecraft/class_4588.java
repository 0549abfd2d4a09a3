package net.minecraft;

/** Stand-in for Minecraft's class_4588 (VertexConsumer, net.minecraft.client.render.VertexConsumer): where vertices would go; nothing is drawn here. */
public interface class_4588 {
}
