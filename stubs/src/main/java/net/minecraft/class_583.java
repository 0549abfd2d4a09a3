package net.minecraft;

/** Stand-in for Minecraft's class_583 (EntityModel, net.minecraft.client.render.entity.model.EntityModel). */
public abstract class class_583<T extends class_1297> extends class_3879 {
}
