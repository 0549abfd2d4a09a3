package net.minecraft;

/** Stand-in for Minecraft's class_5601 (EntityModelLayer, net.minecraft.client.render.entity.model.EntityModelLayer). */
public class class_5601 {
}
