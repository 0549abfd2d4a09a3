package net.minecraft;

/** Stand-in for Minecraft's class_5602 (EntityModelLayers, net.minecraft.client.render.entity.model.EntityModelLayers). */
public class class_5602 {
}
