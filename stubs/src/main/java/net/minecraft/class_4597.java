package net.minecraft;

/** Stand-in for Minecraft's class_4597 (VertexConsumerProvider, net.minecraft.client.render.VertexConsumerProvider): hands out a vertex consumer per render layer. */
@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
