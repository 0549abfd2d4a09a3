/*
 * Built with no arguments, unlike Minecraft's DrawContext, which takes the client and its vertex
 * consumers.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_332 (DrawContext, net.minecraft.client.gui.DrawContext): keeps the pose stack; nothing is drawn. */
public class class_332 {
    private final class_4587 field_44657 = new class_4587();

    public class_4587 method_51448() { return field_44657; }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
    }
}
