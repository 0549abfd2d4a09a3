package net.minecraft;

/** Stand-in for Minecraft's class_4668 (RenderPhase, net.minecraft.client.render.RenderPhase). */
public class class_4668 {
    public static class class_4683 {
    }
}
