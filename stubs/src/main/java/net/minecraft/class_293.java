package net.minecraft;

/** Stand-in for Minecraft's class_293 (VertexFormat, net.minecraft.client.render.VertexFormat). */
public class class_293 {
    public static class class_5596 {
    }
}
