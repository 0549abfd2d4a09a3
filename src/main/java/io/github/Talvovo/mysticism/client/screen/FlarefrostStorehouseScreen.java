/*
 * Draws a container screen that highlights the menu's first two slots when they are filled. The
 * full background is drawn first, and then a 22 by 22 overlay is painted over each slot that holds
 * an item. The title is centred in grey, and tooltips are drawn after the normal render pass.
 */
package io.github.Talvovo.mysticism.client.screen;

import io.github.Talvovo.mysticism.menu.FlarefrostStorehouseMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class FlarefrostStorehouseScreen extends class_465<FlarefrostStorehouseMenu<?>> {
    private final static class_2960 BG = class_2960.method_60655(
            "mysticism", "textures/gui/flarefrost_storehouse.png");
    /**
     * These are offsets from the panel's top-left corner for the frame over slot 0. For example,
     * with the panel at x 100 the frame starts at x 175.
     */
    private final static int[] AXIOM = new int[]{75, 56};
    private final static int[] WALTZ = new int[]{118, 56};
    private static final int slotWidth = 22;
    private static final int slotHeight = 22;

    public FlarefrostStorehouseScreen(FlarefrostStorehouseMenu pMenu, class_1661 pPlayerInventory) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.field_2792 = 214;
        this.field_2779 = 221;
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.method_25302(BG, this.field_2776, this.field_2800, 0, 0, field_2792, field_2779);
        //Render slots
        if (this.field_2797.method_7611(0).method_7681()) {
            guiGraphics.method_25302(BG, this.field_2776 + AXIOM[0], this.field_2800 + AXIOM[1], 0, 223, slotWidth, slotHeight);
        }
        if (this.field_2797.method_7611(1).method_7681()) {
            guiGraphics.method_25302(BG, this.field_2776 + WALTZ[0], this.field_2800 + WALTZ[1], 23, 223, slotWidth, slotHeight);
        }
    }

    @Override
    protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
        guiGraphics.method_27534(this.field_22793, this.field_22785, field_2792 / 2, field_25268, 0xAAAAAA);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_25394(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.method_2380(guiGraphics, pMouseX, pMouseY);
    }
}
