package net.minecraft;

/** Stand-in for Minecraft's class_811 (ModelTransformationMode, net.minecraft.client.render.model.json.ModelTransformationMode): the two display contexts the code names. */
public enum class_811 {
    field_4315, field_4320
}
