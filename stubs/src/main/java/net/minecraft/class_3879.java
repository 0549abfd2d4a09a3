package net.minecraft;

/** Stand-in for Minecraft's class_3879 (Model, net.minecraft.client.model.Model). */
public abstract class class_3879 {
}
