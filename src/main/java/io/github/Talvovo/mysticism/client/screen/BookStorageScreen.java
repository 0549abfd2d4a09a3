/*
 * Shows a paged book storage menu with a per-book level editor. Right-clicking a book in one of
 * the 27 grid slots opens a strip beside it; its upgrade and downgrade buttons change a pending
 * level delta on the client, and confirm sends that delta to the server in a
 * RequestChangeEnchantmentLevelPacket. selectedBookSlot, selectedMenuSlot and overlayLevelDelta
 * are the overlay's shared state: method_25394 draws it, method_25402 edits and clears it, and
 * method_2383 clears it before any slot interaction. The page arrows are forwarded to the menu as
 * button ids 0 and 1.
 */
package io.github.Talvovo.mysticism.client.screen;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.ability.subclass.IBookStorage;
import io.github.Talvovo.mysticism.menu.BookStorageMenu;
import io.github.Talvovo.mysticism.menu.slot.BookSlot;
import io.github.Talvovo.mysticism.network.c2s.RequestChangeEnchantmentLevelPacket;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.util.client.RenderHelper;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.awt.Color;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1109;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class BookStorageScreen extends class_465<BookStorageMenu> {
    private static final class_2960 BACKGROUND = class_2960.method_60655("mysticism", "textures/gui/scholar.png");
    private final class_1657 player;
    /**
     * page is 0-based and the last page index is (maxSize - 1) / 27; for example, maxSize 60 gives
     * pages 0 to 2.
     */
    private final int maxSize;
    private final int page;

    /**
     * This holds the book's inventory index, 0 to 26, on the current page; it alone decides where
     * the overlay is drawn and hit-tested, while selectedMenuSlot is what the item lookup and the
     * packet use.
     */
    private int selectedBookSlot = -1; // -1 means no overlay shown
    private int selectedMenuSlot = -1; // Menu slot index of the selected book
    private int overlayLevelDelta = 0; // Pending level change for the selected book

    public BookStorageScreen(BookStorageMenu pMenu, class_1661 pPlayerInventory, int maxSize, int page) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.player = pPlayerInventory.field_7546;
        this.maxSize = maxSize;
        this.page = page;
        // The background is 201 by 211 pixels, matching the region copied from the texture in
        // method_2389.
        this.field_2792 = 201;
        this.field_2779 = 211;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 graphics, int x, int y, float partialTick) {
        super.method_25394(graphics, x, y, partialTick);
        // The overlay is drawn after the parent so it covers the slots, and tooltips are drawn
        // last so they sit on top of the overlay.
        this.renderBookOverlay(graphics, x, y);
        this.method_2380(graphics, x, y);
    }

    protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
        // With no super call, only this title is drawn, centered at half the background width and
        // 110 pixels below field_25268, in white without a shadow.
        RenderHelper.drawCenteredText(guiGraphics, this.field_22793, this.field_22785, this.field_2792 / 2, this.field_25268 + 110, Color.WHITE.getRGB(), false);
    }

    protected void method_2389(class_332 graphics, float partialTick, int x, int y) {
        // This is the same centered origin the parent keeps in field_2776 and field_2800; the
        // arrow hit boxes are measured from it.
        int width = (this.field_22789 - this.field_2792) / 2;
        int height = (this.field_22790 - this.field_2779) / 2;
        graphics.method_25302(BACKGROUND, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
        if (this.page > 0) {
            // The left arrow's hit box is 12 by 12 pixels from (45, 113), and its highlight copies
            // a 13 by 13 patch from texture position (0, 213); the arrow exists only after page 0.
            boolean hovering = x >= width + 45 && x < width + 57 && y >= height + 113 && y < height + 125;
            if (hovering) {
                graphics.method_25302(BACKGROUND, width + 45, height + 113, 0, 213, 13, 13);
            }
        }

        // The right arrow appears only while a later page exists; with maxSize 27, (27 - 1) / 27
        // is 0, so page 0 has none.
        if (this.page < (this.maxSize - 1) / 27) {
            boolean hovering = x >= width + 144 && x < width + 156 && y >= height + 113 && y < height + 125;
            if (hovering) {
                graphics.method_25302(BACKGROUND, width + 144, height + 113, 14, 213, 13, 13);
            }
        }
    }

    private void renderBookOverlay(class_332 graphics, int x, int y) {
        if (selectedBookSlot == -1) return;

        int width = (this.field_22789 - this.field_2792) / 2;
        int height = (this.field_22790 - this.field_2779) / 2;

        // Position of the selected slot in the 9-wide grid
        int row = selectedBookSlot / 9;
        int col = selectedBookSlot % 9;
        // For example, book index 13 gives row 1 and column 4, so the slot sits at (91, 46) and
        // the strip starts 19 pixels to its right, at (110, 46).
        int slotX = 19 + col * 18;
        int slotY = 28 + row * 18;

        // The highlight around the selected slot is drawn before the push, at normal depth.
        graphics.method_25302(BACKGROUND, width + slotX, height + slotY, 28, 213, 19, 19);
        graphics.method_51448().method_22903();
        // Pushing the pose and moving 300 along z keeps the strip, buttons and level text in front
        // of the slot items; the matching pop is the last step.
        graphics.method_51448().method_46416(0, 0, 300);
        graphics.method_25302(BACKGROUND, width + slotX + 19, height + slotY, 47, 213, 72, 19);

        // Strip layout from btnX, 18 pixels per part: upgrade 0 to 18, level text 18 to 36,
        // downgrade 36 to 54, confirm 54 to 72; the click handler uses the same offsets.
        int btnX = width + slotX + 19;
        int btnY = height + slotY;

        boolean hoveringUpgrade = x >= btnX && x < btnX + 18 && y >= btnY && y < btnY + 19;
        if (hoveringUpgrade) {
            graphics.method_25302(BACKGROUND, btnX, btnY, 120, 212, 18, 19);
        }

        // Render preview level text
        class_1799 book = this.field_2797.method_7611(selectedMenuSlot).method_7677();
        Map.Entry<class_6880<class_1887>, Integer> entry = getFirstEnchantment(book);
        if (entry != null) {
            int currentLevel = entry.getValue();

            ManasSkillInstance instance = this.field_2797.getSkillInstance(this.player);
            if (instance != null && instance.getSkill() instanceof IBookStorage bookStorage) {
                int maxLevel = this.field_2797.getMaxAllowedLevel(bookStorage, entry.getKey(), String.valueOf(this.field_2797.getEnchantmentId(entry.getKey())));
                // For example, level 3 with delta 4 and max 5 shows 5; the clamp also covers a
                // stored level outside that range.
                int previewLevel = Math.max(1, Math.min(maxLevel, currentLevel + overlayLevelDelta)); // Clamp between 1 and max

                // The text is centered at btnX + 27, the middle of the 18 to 36 level area.
                graphics.method_25300(this.field_22793, String.valueOf(previewLevel), btnX + 18 + 9, btnY + 6, 0xFFFFFF);
            }
        }

        boolean hoveringDowngrade = x >= btnX + 36 && x < btnX + 54 && y >= btnY && y < btnY + 19;
        if (hoveringDowngrade) {
            graphics.method_25302(BACKGROUND, btnX + 36, btnY, 138, 212, 18, 19);
        }

        boolean hoveringConfirm = x >= btnX + 54 && x < btnX + 72 && y >= btnY && y < btnY + 19;
        if (hoveringConfirm) {
            graphics.method_25302(BACKGROUND, btnX + 54, btnY, 156, 212, 18, 19);
        }

        graphics.method_51448().method_22909();
    }

    @Override
    protected void method_2380(class_332 graphics, int x, int y) {
        // Arrow tooltips use the same hit boxes and page conditions as method_2389.
        if (!isMouseOverBookOverlay(x, y)) {
            super.method_2380(graphics, x, y); // only show if not hovering on overlay
        }
        int width = (this.field_22789 - this.field_2792) / 2;
        int height = (this.field_22790 - this.field_2779) / 2;

        if (x >= width + 45 && x < width + 57 && y >= height + 113 && y < height + 125 && this.page > 0) {
            graphics.method_51438(this.field_22793, class_2561.method_43471("tooltip.tensura.kiln.mixing_left"), x, y);
        } else if (x >= width + 144 && x < width + 156 && y >= height + 113 && y < height + 125 && this.page < (this.maxSize - 1) / 27) {
            graphics.method_51438(this.field_22793, class_2561.method_43471("tooltip.tensura.kiln.mixing_right"), x, y);
        }

    }

    private boolean isMouseOverBookOverlay(double mouseX, double mouseY) {
        // Uses field_2776 and field_2800 instead of recomputing the origin, and covers only the 72
        // by 19 strip, not the selected slot itself.
        if (selectedBookSlot == -1) return false;

        int row = selectedBookSlot / 9;
        int col = selectedBookSlot % 9;

        int slotX = field_2776 + 19 + col * 18;
        int slotY = field_2800 + 28 + row * 18;

        return (mouseX >= slotX + 19 && mouseX < slotX + 19 + 72 &&
                mouseY >= slotY && mouseY < slotY + 19);
    }

    @Override
    public boolean method_25402(double x, double y, int button) {
        // Without a client instance nothing is handled, and the click is reported as not consumed.
        if (this.field_22787 == null) return false;

        // 1. If overlay is open, handle overlay clicks
        if (selectedBookSlot != -1) {
            if (isMouseOverBookOverlay(x, y)) {
                int row = selectedBookSlot / 9;
                int col = selectedBookSlot % 9;
                int slotX = this.field_2776 + 19 + col * 18;
                int slotY = this.field_2800 + 28 + row * 18;

                int btnX = slotX + 19;
                int btnY = slotY;

                // Upgrade raises the delta only while level plus delta is below the skill's
                // allowed maximum, so level 3 with max 5 allows two clicks; a missing skill
                // instance or a skill that is not IBookStorage returns false after the sound has
                // already played.
                if (x >= btnX && x < btnX + 18) {
                    // Clicked Upgrade
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                    class_1799 book = this.field_2797.method_7611(selectedMenuSlot).method_7677();
                    Map.Entry<class_6880<class_1887>, Integer> entry = getFirstEnchantment(book);
                    if (entry != null) {
                        int currentLevel = entry.getValue();

                        // Fetch the skill instance and get the bookStorage
                        ManasSkillInstance instance = this.field_2797.getSkillInstance(this.player);
                        if (instance == null) return false;
                        if (!(instance.getSkill() instanceof IBookStorage bookStorage)) return false;
                        int maxLevel = this.field_2797.getMaxAllowedLevel(bookStorage, entry.getKey(), String.valueOf(this.field_2797.getEnchantmentId(entry.getKey())));
                        if (currentLevel + overlayLevelDelta < maxLevel) {
                            overlayLevelDelta++;
                        }
                    }
                } else if (x >= btnX + 36 && x < btnX + 54) {
                    // Clicked Downgrade
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                    class_1799 book = this.field_2797.method_7611(selectedMenuSlot).method_7677();
                    Map.Entry<class_6880<class_1887>, Integer> entry = getFirstEnchantment(book);
                    if (entry != null) {
                        int currentLevel = entry.getValue();
                        // Downgrade stops at level 1, so with level 3 the delta can fall no lower
                        // than -2.
                        if (currentLevel + overlayLevelDelta > 1) {
                            overlayLevelDelta--;
                        }
                    }
                } else if (x >= btnX + 54 && x < btnX + 72) {
                    // Clicked Confirm
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                    // Sends the menu's container id, the menu slot and the delta; the delta is
                    // then zeroed and the overlay closed, so reopening starts from whatever level
                    // the book holds by then.
                    NetworkManager.sendToServer(new RequestChangeEnchantmentLevelPacket(this.field_2797.field_7763, selectedMenuSlot, overlayLevelDelta));
                    System.out.println("Packet sent");
                    overlayLevelDelta = 0;
                    selectedBookSlot = -1;
                }
                // Any click inside the strip is consumed, including one on the level text area,
                // which changes nothing.
                return true; // Consume event
            } else if (button == 0) {
                // Clicked anywhere else — close overlay
                this.selectedBookSlot = -1;
                this.selectedMenuSlot = -1;
                this.overlayLevelDelta = 0;
                // A left click outside closes the overlay and still reaches the parent; other
                // buttons outside fall through to the steps below with the overlay left open.
                return super.method_25402(x, y, button);
            }
        }

        // 2. Right-clicking a slot opens the overlay
        if (button == 1) {
            // Only a non-empty BookSlot under field_2787 whose item is a class_1772 opens the
            // overlay.
            if (this.field_2787 instanceof BookSlot bookSlot && bookSlot.method_7681()) {
                class_1799 stack = bookSlot.method_7677();
                if (stack.method_7909() instanceof class_1772) {
                    int slot = bookSlot.method_34266();
                    // Only inventory indexes 0 to 26 are accepted because the overlay is placed on
                    // a 9 by 3 grid; both the index and the menu slot id are kept because they can
                    // differ.
                    if (slot >= 0 && slot < 27) {
                        selectedBookSlot = slot;
                        selectedMenuSlot = bookSlot.field_7874;
                        overlayLevelDelta = 0;
                        return true;
                    }
                }
            }
            // A right click on anything else closes the overlay and falls through, so it can still
            // hit a page arrow or reach the parent.
            selectedBookSlot = -1;
            selectedMenuSlot = -1;
            overlayLevelDelta = 0;
        }

        // 3. Pagination buttons (Left and Right arrows)
        int width = (this.field_22789 - this.field_2792) / 2;
        int height = (this.field_22790 - this.field_2779) / 2;

        // The menu's local method_7604 is asked first, with id 0 for left and 1 for right; only if
        // it accepts is the same id sent with the container id through field_1761, and a missing
        // field_1761 leaves the click unconsumed.
        if (x >= width + 45 && x < width + 57 && y >= height + 113 && y < height + 125 && this.page > 0
                && this.field_2797.method_7604(this.field_22787.field_1724, 0)) {
            if (this.field_22787.field_1761 == null) return false;
            class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            this.field_22787.field_1761.method_2900(this.field_2797.field_7763, 0);
            return true;
        } else if (x >= width + 144 && x < width + 156 && y >= height + 113 && y < height + 125 && this.page < (this.maxSize - 1) / 27
                && this.field_2797.method_7604(this.field_22787.field_1724, 1)) {
            if (this.field_22787.field_1761 == null) return false;
            class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            this.field_22787.field_1761.method_2900(this.field_2797.field_7763, 1);
            return true;
        }

        // 4. Default fallback
        return super.method_25402(x, y, button);
    }

    @Override
    protected void method_2383(class_1735 slot, int slotId, int mouseButton, class_1713 type) {
        // If an overlay is open, close it before performing the slot interaction
        if (selectedBookSlot != -1) {
            selectedBookSlot = -1;
            selectedMenuSlot = -1;

        }

        super.method_2383(slot, slotId, mouseButton, type);
    }

    @Override
    public boolean method_25404(int pKeyCode, int pScanCode, int pModifiers) {
        if (this.field_22787 != null) {
            // Keys matching either of these two key bindings are consumed with no action, so the
            // parent handler never sees them.
            if (this.field_22787.field_1690.field_1822.method_1417(pKeyCode, pScanCode)) {
                return true;
            }

            if (this.field_22787.field_1690.field_1831.method_1417(pKeyCode, pScanCode)) {
                return true;
            }
        }
        return super.method_25404(pKeyCode, pScanCode, pModifiers);
    }

    private Map.Entry<class_6880<class_1887>, Integer> getFirstEnchantment(class_1799 book) {
        // Get the enchantment component of the book
        class_9304 enchantments = book.method_57825(class_9334.field_49643, class_9304.field_49385);

        // Get the first enchantment entry
        Iterator<Object2IntMap.Entry<class_6880<class_1887>>> iterator = enchantments.method_57539().iterator();
        // Only the first entry in iteration order is used, so a book with several enchantments is
        // edited as if it had just that one; null means there is nothing to edit.
        if (iterator.hasNext()) {
            Object2IntMap.Entry<class_6880<class_1887>> entry = iterator.next();
            // The entry is copied into a plain Map.Entry with a boxed Integer level.
            return Map.entry(entry.getKey(), entry.getIntValue());
        }

        return null; // No enchantments found
    }
}
