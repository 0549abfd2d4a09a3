package net.minecraft;

/** Stand-in for Minecraft's class_897 (EntityRenderer, net.minecraft.client.render.entity.EntityRenderer). */
public abstract class class_897<T extends class_1297> {
}
