package io.github.Talvovo.mysticism.client.screen;

import io.github.Talvovo.mysticism.menu.FlarefrostStorehouseMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Container screen for two slots. Each slot gets a highlight only while it holds an item.
 */
public class FlarefrostStorehouseScreen extends AbstractContainerScreen<FlarefrostStorehouseMenu<?>> {
    private final static ResourceLocation BG = ResourceLocation.fromNamespaceAndPath(
            "mysticism", "textures/gui/flarefrost_storehouse.png");
    /**
     * AXIOM and WALTZ are {x, y} offsets from the panel's top-left corner. Index 0 is x and index
     * 1 is y.
     */
    private final static int[] AXIOM = new int[]{75, 56};
    private final static int[] WALTZ = new int[]{118, 56};
    private static final int slotWidth = 22;
    private static final int slotHeight = 22;

    public FlarefrostStorehouseScreen(FlarefrostStorehouseMenu pMenu, Inventory pPlayerInventory) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.imageWidth = 214;
        this.imageHeight = 221;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // The full 214x221 panel is drawn from the texture's origin. The slot sprites sit below
        // it, starting at v=223.
        guiGraphics.blit(BG, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight);
        //Render slots
        if (this.menu.getSlot(0).hasItem()) {
            // Slot 0's sprite is at u=0 and slot 1's at u=23. Both are 22x22, so the two sit one
            // pixel apart in the texture.
            guiGraphics.blit(BG, this.leftPos + AXIOM[0], this.topPos + AXIOM[1], 0, 223, slotWidth, slotHeight);
        }
        if (this.menu.getSlot(1).hasItem()) {
            guiGraphics.blit(BG, this.leftPos + WALTZ[0], this.topPos + WALTZ[1], 23, 223, slotWidth, slotHeight);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The title is centred on the panel width, for example 214 / 2 = 107.
        guiGraphics.drawCenteredString(this.font, this.title, imageWidth / 2, titleLabelY, 0xAAAAAA);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.renderTooltip(guiGraphics, pMouseX, pMouseY);
    }
}
