package net.minecraft;

/** Stand-in for Minecraft's class_327 (TextRenderer, net.minecraft.client.font.TextRenderer). */
public class class_327 {
    public static class class_6415 {
    }
}
