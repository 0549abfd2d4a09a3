package io.github.Talvovo.mysticism.client.screen;

import io.github.Talvovo.mysticism.menu.WeaponStorageMenu;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/**
 * Paged weapon storage. The mastered layout uses the bigger texture and grows with the menu's row
 * count.
 */
public class WeaponStorageScreen extends AbstractContainerScreen<WeaponStorageMenu> {
    private static final ResourceLocation BACKGROUND_SMALL = ResourceLocation.fromNamespaceAndPath(
            "mysticism", "textures/gui/gatekeeper_small.png");
    private static final ResourceLocation BACKGROUND_BIG = ResourceLocation.fromNamespaceAndPath(
            "mysticism", "textures/gui/gatekeeper_big.png");
    private final ResourceLocation background;
    private final Player player;
    private final int maxSize;
    private final int page;
    private final boolean mastered;
    private final int rows;
    private static final int GRID_TOP = 30;
    private static final int BUTTON_ROW_GAP = 8;

    public WeaponStorageScreen(WeaponStorageMenu pMenu, Inventory pPlayerInventory,
                               int maxSize, int page) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.player = pPlayerInventory.player;
        this.maxSize = maxSize;
        this.page = page;
        this.mastered = pMenu.isMastered();
        this.rows = pMenu.getRows();
        this.background = this.mastered ? BACKGROUND_BIG : BACKGROUND_SMALL;
        this.imageWidth = 201;
        // Mastered height grows 18 px per row beyond 2, so 4 rows give 211 + 36 = 247. Unmastered
        // is always 211.
        this.imageHeight = this.mastered ? 211 + (rows - 2) * 18 : 211;
    }

    @Override
    protected void init() {
        super.init();
    }

    public void render(GuiGraphics graphics, int x, int y, float partialTick) {
        super.render(graphics, x, y, partialTick);
        this.renderTooltip(graphics, x, y);
    }

    protected void renderLabels(@Nonnull GuiGraphics guiGraphics, int i, int j) {
        RenderHelper.drawCenteredText(guiGraphics, this.font, this.title, imageWidth / 2 + 15, this.titleLabelY, Color.WHITE.getRGB(), false);
    }

    private int buttonY(int height) {
        // Page buttons sit 8 px below the slot grid, which starts 30 px down with 18 px rows. For
        // example, 3 rows give top + 92.
        return height + GRID_TOP + rows * 18 + BUTTON_ROW_GAP;
    }

    @Override
    protected void renderBg(@Nonnull GuiGraphics graphics, float partialTick, int x, int y) {
        // The panel's left and top edges, recomputed from the screen size with the same centring
        // as leftPos and topPos.
        int width = (this.width - this.imageWidth) / 2;
        int height = (this.height - this.imageHeight) / 2;
        graphics.blit(this.background, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight);

        int btnY = this.buttonY(height);

        // The previous-page highlight appears only after page 0 and only while hovered. Its sprite
        // is at u=0, v=213.
        if (this.page > 0) {
            boolean hovering = x >= width + 45 && x < width + 57 &&
                    y >= btnY && y < btnY + 12;

            if (hovering) {
                graphics.blit(this.background, width + 45, btnY, 0, 213, 13, 13);
            }
        }
        // Each page holds rows * 5 entries, and the last page index is (maxSize - 1) / perPage.
        // For example, maxSize 25 with 2 rows gives 10 per page and pages 0 to 2.
        int perPage = this.rows * 5;
        if (this.page < (this.maxSize-1) / perPage) {
            boolean hovering = x >= width + 144 && x < width + 156 &&
                    y >= btnY && y < btnY + 12;

            if (hovering) {
                graphics.blit(this.background, width + 144, btnY, 14, 213, 13, 13);
            }
        }
    }

    protected void renderTooltip(@Nonnull GuiGraphics graphics, int x, int y) {
        super.renderTooltip(graphics, x, y);
    }

    public boolean mouseClicked(double x, double y, int button) {
        // Without a client instance, no click is handled.
        if (this.minecraft == null)
            return false;

        int width = (this.width - this.imageWidth) / 2;
        int height = (this.height - this.imageHeight) / 2;
        int btnY = this.buttonY(height);
        int perPage = this.rows * 5;

        // Button 0 is previous and 1 is next. The local clickMenuButton must accept before the
        // same id is sent to the server. Hit areas and page limits mirror renderBg.
        if (x >= width + 45 && x < width + 57 &&
                y >= btnY && y < btnY + 12 && this.page > 0 && this.menu.clickMenuButton(this.minecraft.player, 0)) {
            if (this.minecraft.gameMode == null)
                return false;
            Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
            this.minecraft.gameMode.handleInventoryButtonClick((this.menu).containerId, 0);
            return true;
        } else if (x >= width + 144 && x < width + 156 &&
                y >= btnY && y < btnY + 12 && this.page < (this.maxSize-1) / perPage && this.menu.clickMenuButton(this.minecraft.player, 1)) {
            if (this.minecraft.gameMode == null)
                return false;
            Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
            this.minecraft.gameMode.handleInventoryButtonClick((this.menu).containerId, 1);
            return true;
        }

        return super.mouseClicked(x, y, button);
    }

    @Override
    public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
        if (this.minecraft != null) {
            // The inventory key and the swap-offhand key are consumed here. The default container
            // handling never sees them.
            if (this.minecraft.options.keyInventory.matches(pKeyCode, pScanCode)) {
                return true;
            } else if (this.minecraft.options.keySwapOffhand.matches(pKeyCode, pScanCode)) {
                return true;
            }
        }
        return super.keyPressed(pKeyCode, pScanCode, pModifiers);
    }
}
