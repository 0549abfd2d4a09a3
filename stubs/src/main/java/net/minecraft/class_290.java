package net.minecraft;

/** Stand-in for Minecraft's class_290 (VertexFormats, net.minecraft.client.render.VertexFormats). */
public class class_290 {
    public static final class_293 field_1580 = new class_293("Position", "Color", "UV0", "UV1", "UV2", "Normal");
}
