package net.minecraft;

import org.joml.Matrix4f;

/** Stand-in for Minecraft's class_327 (TextRenderer, net.minecraft.client.font.TextRenderer): measures text; nothing is drawn. */
public class class_327 {
    public final int field_2000 = 9;

    /** Width in pixels, taking every glyph as 6 wide (5 plus spacing). */
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }

    /** Returns the x the next text would start at. */
    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers,
                            class_6415 layerType, int backgroundColor, int light) {
        return (int) x + method_1727(text.getString()) + (shadow ? 1 : 0);
    }

    /** Stand-in for TextRenderer.TextLayerType. */
    public enum class_6415 {
        field_33993
    }
}
