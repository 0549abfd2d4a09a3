package net.minecraft;

/** Stand-in for Minecraft's class_6344 (EmptyEntityRenderer, net.minecraft.client.render.entity.EmptyEntityRenderer). */
public class class_6344 extends class_897<class_1297> {
}
