package net.minecraft;

/** Stand-in for Minecraft's class_1921 (RenderLayer, net.minecraft.client.render.RenderLayer). */
public class class_1921 {
    public static class class_4688 {
    }
}
