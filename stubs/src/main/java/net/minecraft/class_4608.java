package net.minecraft;

/** Stand-in for Minecraft's class_4608 (OverlayTexture, net.minecraft.client.render.OverlayTexture). */
public class class_4608 {
}
