/*
 * Draws a paged weapon storage container and turns clicks on its two arrow buttons into menu
 * button presses. Size, background and arrow placement all follow the menu's row count and
 * mastery, which are read once in the constructor. Drawing and click handling compute the same
 * button row, so highlights match the hit areas. Page changes go through the menu's own button
 * handler and then to the server as button 0 for back or 1 for forward.
 */
package io.github.Talvovo.mysticism.client.screen;

import io.github.Talvovo.mysticism.menu.WeaponStorageMenu;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.awt.Color;

import javax.annotation.Nonnull;

import net.minecraft.class_1109;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;

public class WeaponStorageScreen extends class_465<WeaponStorageMenu> {
    private static final class_2960 BACKGROUND_SMALL = class_2960.method_60655(
            "mysticism", "textures/gui/gatekeeper_small.png");
    private static final class_2960 BACKGROUND_BIG = class_2960.method_60655(
            "mysticism", "textures/gui/gatekeeper_big.png");
    private final class_2960 background;
    private final class_1657 player;
    private final int maxSize;
    private final int page;
    private final boolean mastered;
    private final int rows;
    private static final int GRID_TOP = 30;
    private static final int BUTTON_ROW_GAP = 8;

    public WeaponStorageScreen(WeaponStorageMenu pMenu, class_1661 pPlayerInventory,
                               int maxSize, int page) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.player = pPlayerInventory.field_7546;
        this.maxSize = maxSize;
        this.page = page;
        this.mastered = pMenu.isMastered();
        this.rows = pMenu.getRows();
        this.background = this.mastered ? BACKGROUND_BIG : BACKGROUND_SMALL;
        this.field_2792 = 201;
        // Mastered storage grows by 18 pixels for each row beyond two, so 4 rows give 211 + 2 * 18
        // = 247. Unmastered storage always uses 211 and the small texture.
        this.field_2779 = this.mastered ? 211 + (rows - 2) * 18 : 211;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    public void method_25394(class_332 graphics, int x, int y, float partialTick) {
        super.method_25394(graphics, x, y, partialTick);
        this.method_2380(graphics, x, y);
    }

    protected void method_2388(@Nonnull class_332 guiGraphics, int i, int j) {
        // The title is centred 15 pixels right of the panel's middle, in white.
        RenderHelper.drawCenteredText(guiGraphics, this.field_22793, this.field_22785, field_2792 / 2 + 15, this.field_25268, Color.WHITE.getRGB(), false);
    }

    /**
     * The button row sits 8 pixels under a grid of 18-pixel rows that starts 30 below the panel
     * top. For example, a top of 20 with 3 rows gives 20 + 30 + 54 + 8 = 112.
     */
    private int buttonY(int height) {
        return height + GRID_TOP + rows * 18 + BUTTON_ROW_GAP;
    }

    @Override
    protected void method_2389(@Nonnull class_332 graphics, float partialTick, int x, int y) {
        // Centres the panel on the screen; the click handler repeats this so that highlights and
        // hit areas agree.
        int width = (this.field_22789 - this.field_2792) / 2;
        int height = (this.field_22790 - this.field_2779) / 2;
        graphics.method_25302(this.background, this.field_2776, this.field_2800, 0, 0, field_2792, field_2779);

        int btnY = this.buttonY(height);

        if (this.page > 0) {
            boolean hovering = x >= width + 45 && x < width + 57 &&
                    y >= btnY && y < btnY + 12;

            if (hovering) {
                graphics.method_25302(this.background, width + 45, btnY, 0, 213, 13, 13);
            }
        }
        // Each row holds five slots, and the last page index is (maxSize - 1) / perPage. For
        // example, 30 slots with 3 rows give 29 / 15 = 1, so the forward arrow shows only on page
        // 0. With maxSize 0, -1 / perPage truncates to 0 and the forward arrow never shows.
        int perPage = this.rows * 5;
        if (this.page < (this.maxSize-1) / perPage) {
            boolean hovering = x >= width + 144 && x < width + 156 &&
                    y >= btnY && y < btnY + 12;

            if (hovering) {
                graphics.method_25302(this.background, width + 144, btnY, 14, 213, 13, 13);
            }
        }
    }

    protected void method_2380(@Nonnull class_332 graphics, int x, int y) {
        super.method_2380(graphics, x, y);
    }

    public boolean method_25402(double x, double y, int button) {
        if (this.field_22787 == null)
            return false;

        int width = (this.field_22789 - this.field_2792) / 2;
        int height = (this.field_22790 - this.field_2779) / 2;
        int btnY = this.buttonY(height);
        int perPage = this.rows * 5;

        // Going back needs a page above 0, and the menu's own handler must accept button 0 before
        // the same id is sent to the server.
        if (x >= width + 45 && x < width + 57 &&
                y >= btnY && y < btnY + 12 && this.page > 0 && this.field_2797.method_7604(this.field_22787.field_1724, 0)) {
            // Without an interaction manager the press cannot reach the server, so the click is
            // reported as unhandled.
            if (this.field_22787.field_1761 == null)
                return false;
            class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            this.field_22787.field_1761.method_2900((this.field_2797).field_7763, 0);
            return true;
        } else if (x >= width + 144 && x < width + 156 &&
                y >= btnY && y < btnY + 12 && this.page < (this.maxSize-1) / perPage && this.field_2797.method_7604(this.field_22787.field_1724, 1)) {
            if (this.field_22787.field_1761 == null)
                return false;
            class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            this.field_22787.field_1761.method_2900((this.field_2797).field_7763, 1);
            return true;
        }

        return super.method_25402(x, y, button);
    }

    @Override
    public boolean method_25404(int pKeyCode, int pScanCode, int pModifiers) {
        if (this.field_22787 != null) {
            // Presses that match either of these two option key bindings are consumed here and
            // never reach the superclass.
            if (this.field_22787.field_1690.field_1822.method_1417(pKeyCode, pScanCode)) {
                return true;
            } else if (this.field_22787.field_1690.field_1831.method_1417(pKeyCode, pScanCode)) {
                return true;
            }
        }
        return super.method_25404(pKeyCode, pScanCode, pModifiers);
    }
}
