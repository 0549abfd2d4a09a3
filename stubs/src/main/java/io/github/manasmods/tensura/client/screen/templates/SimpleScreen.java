package io.github.manasmods.tensura.client.screen.templates;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Stand-in for Tensura's SimpleScreen: a screen of a fixed image size, centred on init, opened for
 * the client player. Nothing is drawn.
 */
public abstract class SimpleScreen extends class_437 {
    protected final class_1657 player;
    protected int imageWidth;
    protected int imageHeight;
    protected int guiLeft;
    protected int guiTop;

    protected SimpleScreen(class_2561 title, int imageWidth, int imageHeight) {
        super(title);
        this.player = class_310.method_1551().field_1724;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.guiLeft = (this.field_22789 - this.imageWidth) / 2;
        this.guiTop = (this.field_22790 - this.imageHeight) / 2;
    }

    /** The tooltip of what the mouse is over; nothing is drawn. */
    public void renderTooltip(class_332 graphics, int mouseX, int mouseY) {
    }
}
