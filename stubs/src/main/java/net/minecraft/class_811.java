package net.minecraft;

/** Stand-in for Minecraft's class_811 (ModelTransformationMode, net.minecraft.client.render.model.json.ModelTransformationMode). */
public class class_811 {
}
