package net.minecraft;

/** Stand-in for Minecraft's class_630 (ModelPart, net.minecraft.client.model.ModelPart). */
public class class_630 {
}
