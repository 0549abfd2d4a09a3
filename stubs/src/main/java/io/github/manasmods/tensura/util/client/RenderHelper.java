/*
 * mouseOver is the one working helper: an inclusive bounds test on both axes, with its arguments
 * ordered x1, x2, y1, y2.
 */
package io.github.manasmods.tensura.util.client;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5250;

/** Stand-in for Tensura's RenderHelper: drawing helpers for screens (the stand-in draws nothing). */
public class RenderHelper {
    /** Whether the mouse is inside the rectangle from (x1, y1) to (x2, y2). */
    public static boolean mouseOver(double mouseX, double mouseY, int x1, int x2, int y1, int y2) {
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }

    public static void drawCenteredText(class_332 graphics, class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
    }

    public static void drawTextWithTooltip(class_332 graphics, class_327 font, String text, int x, int y, int color, int mouseX, int mouseY,
                                           class_5250 tooltip, class_437 screen) {
    }

    public static void drawShortenedTextWithTooltip(class_332 graphics, class_327 font, class_5250 text, class_5250 tooltip, int x, int y,
                                                    int offsetX, int offsetY, int width, int height, int mouseX, int mouseY, int color,
                                                    boolean shadow, class_437 screen) {
    }

    public static void renderEntityInInventoryFollowsMouse(class_332 graphics, int x1, int y1, int x2, int y2, float scale, int mouseX,
                                                           int mouseY, boolean rotate, class_1309 entity) {
    }
}
