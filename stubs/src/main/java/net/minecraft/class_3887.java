package net.minecraft;

/** Stand-in for Minecraft's class_3887 (FeatureRenderer, net.minecraft.client.render.entity.feature.FeatureRenderer). */
public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
}
