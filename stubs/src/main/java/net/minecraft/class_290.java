package net.minecraft;

/** Stand-in for Minecraft's class_290 (VertexFormats, net.minecraft.client.render.VertexFormats). */
public class class_290 {
}
