package net.minecraft;

/** Stand-in for Minecraft's class_3883 (FeatureRendererContext, net.minecraft.client.render.entity.feature.FeatureRendererContext). */
public interface class_3883<T extends class_1297, M extends class_583<T>> {
}
