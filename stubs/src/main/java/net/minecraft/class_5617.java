package net.minecraft;

/** Stand-in for Minecraft's class_5617 (EntityRendererFactory, net.minecraft.client.render.entity.EntityRendererFactory). */
public class class_5617 {
    public static class class_5618 {
    }
}
