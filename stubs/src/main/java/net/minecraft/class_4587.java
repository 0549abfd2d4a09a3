package net.minecraft;

/** Stand-in for Minecraft's class_4587 (MatrixStack, net.minecraft.client.util.math.MatrixStack). */
public class class_4587 {
}
