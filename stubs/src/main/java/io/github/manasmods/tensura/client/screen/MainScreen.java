package io.github.manasmods.tensura.client.screen;

import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/** Stand-in for Tensura's MainScreen: the player's status screen with the race stats. Nothing is drawn. */
public class MainScreen extends SimpleScreen {
    public MainScreen() {
        super(class_2561.method_43471("tensura.menu.main"), 256, 166);
    }

    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        this.renderRaceStats(graphics, mouseX, mouseY);
    }

    /** The race's name and stats; nothing is drawn. */
    protected void renderRaceStats(class_332 graphics, int mouseX, int mouseY) {
    }
}
