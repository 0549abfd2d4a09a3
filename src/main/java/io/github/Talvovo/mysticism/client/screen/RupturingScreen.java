/*
 * Lets the player pick living entities from a list of ids and asks the server to rupture them. The
 * constructor turns the ids into entities, and init builds a search box whose edits rebuild the
 * filtered list. Rendering and clicks both walk that filtered list from the scroll bar's start
 * index, seven rows at a time. Clicking a row toggles that entity's id in the selection, and the
 * bottom button sends the selection and closes the screen.
 */
package io.github.Talvovo.mysticism.client.screen;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.network.c2s.RequestRuptureOnTarget;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.client.screen.templates.IScrollBar;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_5250;

public class RupturingScreen extends SimpleScreen implements IScrollBar {
    private final class_2960 BACKGROUND = class_2960.method_60655(
            "mysticism", "textures/gui/rupturing.png");
    protected final static UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    protected ManasSkill skill;
    protected List<class_1309> targets = new ArrayList<>();
    protected List<Integer> selectedTargets = new ArrayList<>();
    private float scrollOffset;
    protected boolean scrolling;
    private int listStartIndex;
    private List<class_1309> filtered = new ArrayList<>();
    private int textStartIndex;
    private class_342 searchField;
    private String nameFilter = "";

    /**
     * Ids that no longer resolve in the player's current level, or that belong to non-living
     * entities, are dropped without notice, so targets can be shorter than targetIds.
     */
    public RupturingScreen(class_2561 pTitle, List<Integer> targetIds) {
        super(pTitle, 150, 150);
        for (Integer integer : targetIds) {
            int target = integer;
            class_1297 entity = this.player.method_37908().method_8469(target);
            if (entity instanceof class_1309 living)
                this.targets.add(living);
        }
        // If no target remains, a red message is shown and the screen closes as soon as it opens.
        if (this.targets.isEmpty()) {
            this.player.method_7353(class_2561.method_43471("mysticism.skill.mode.butcher.rupture.no_targets").method_27692(class_124.field_1061), false);
        }
    }

    @Override
    protected void method_25426() {
        // With nothing to choose, no widgets are built and the screen closes at once, after the
        // message sent by the constructor.
        if (this.targets.isEmpty()) {
            this.method_25419();
            return;
        }
        super.method_25426();
        this.scrollOffset = 0.0F;
        this.listStartIndex = 0;
        this.searchField = new class_342(this.field_22793, this.guiLeft + 20, this.guiTop + 30, 105, 9, class_2561.method_43473());
        this.searchField.method_1858(false);
        // Every text change restarts the list at the top before refiltering, so the start index
        // cannot point past the end of a shorter list.
        this.searchField.method_1863((s) -> {
            this.nameFilter = s;
            this.setScrollOffset(0.0F);
            this.setListStartIndex(0);
            this.updateFilteredEntities();
        });
        this.method_37063(this.searchField);
        // Setting the text fires the listener registered above. That is what fills filtered on
        // first open, since it starts empty, and it also reapplies the previous filter after a
        // reinit, so the listener must be set first.
        if (this.nameFilter == null) {
            this.nameFilter = "";
        } else {
            this.searchField.method_1852(this.nameFilter);
        }
    }

    @Override
    public void method_25420(class_332 graphics, int mX, int mY, float partialTick) {
        graphics.method_25302(BACKGROUND, this.guiLeft, this.guiTop, 0, 0, imageWidth, imageHeight);
        // The heading is drawn in pure red, centred 75 pixels in on the 150-pixel panel.
        RenderHelper.drawCenteredText(graphics, this.field_22793, class_2561.method_43471("mysticism.skill.mode.butcher.rupture"), this.guiLeft + 75, this.guiTop + 10, 16711680, false);

        // Scroll Bar Logic
        List<class_1309> filteredEntities = filtered;

        // For example, with start index 3 and 12 matches this is min(10, 12) = 10, so rows 3 to 9
        // are drawn.
        int lastVisibleElementIndex = Math.min(this.getListStartIndex() + this.getScrollBarRenderCount(), filteredEntities.size());

        this.renderButtons(graphics, mX, mY, lastVisibleElementIndex, filteredEntities);
        this.renderScrollBar(graphics, mX, mY);
    }

    private void renderButtons(class_332 graphics, int mX, int mY, int pLastVisibleElementIndex, List<class_1309> list) {
        for (int i = this.getListStartIndex(); i < pLastVisibleElementIndex && i < list.size(); ++i) {
            int x = this.guiLeft + 19;
            // Rows are 13 pixels apart, starting 45 pixels below the top, so screen row 0 always
            // shows the entry at the start index.
            int y = this.guiTop + 45 + (i - this.getListStartIndex()) * 13;
            // Texture row 152 holds the normal row image and row 166 the hovered one.
            int offset = 152;
            boolean hovering = mX >= x && mY >= y && mX < x + 96 && mY < y + 13;

            if (hovering) {
                offset = 166;
            }
            graphics.method_25290(BACKGROUND, x, y, 0.0F, offset, 96, 13, 256, 256);
            class_1309 livingEntity = list.get(i);
            class_5250 name = livingEntity.method_5476().method_27661();

            // Names wider than 88 pixels are shortened, with the full name available as a tooltip.
            RenderHelper.drawShortenedTextWithTooltip(graphics, this.field_22793, name, class_2561.method_43473(), x, y, 3, 3, 88, 13, mX, mY, 0xFF5555, true, this);
        }

        // Draws the hover highlight for the confirm button, a 62 by 15 piece at u 97, v 152.
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 44, this.guiLeft + 105, this.guiTop + 129, this.guiTop + 143)) {
            graphics.method_25290(BACKGROUND, this.guiLeft + 44, this.guiTop + 129, 97, 152, 62, 15, 256, 256);
        }
    }

    @Override
    public boolean method_25402(double mX, double mY, int button) {
        // The scroll bar gets the first claim on a click, so grabbing it never toggles a row.
        if (this.clickedScrollBar(mX, mY)) return true;

        // Clicking outside the search box takes focus away from it.
        if (!this.searchField.method_49606())
            this.searchField.method_25365(false);

        List<class_1309> targets = filtered;
        int lastDisplayedIndex = Math.min(this.getListStartIndex() + this.getScrollBarRenderCount(), targets.size());

        for (int i = this.getListStartIndex(); i < lastDisplayedIndex; ++i) {
            // This uses the same row geometry as renderButtons, so a click hits the row that was
            // drawn at that spot.
            int pX = this.guiLeft + 19;
            int pY = this.guiTop + 45 + (i - this.getListStartIndex()) * 13;

            if (targets.size() <= i) break;

            if (mX >= pX && mY >= pY && mX < pX + 96 && mY < pY + 13) {
                int id = targets.get(i).method_5628();
                if (!this.selectedTargets.contains(id)) {
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                    this.selectedTargets.add(id);
                } else {
                    class_310.method_1551().method_1483().method_4873(class_1109.method_47978(TensuraSoundEvents.BUFF_DEACTIVATE, 1.0F));
                    // Integer.valueOf makes this remove by value, whereas remove(int) would treat
                    // the id as a list index.
                    this.selectedTargets.remove(Integer.valueOf(id));
                }
                this.textStartIndex = 0;
                return true;
            }
        }

        // The confirm area only acts when at least one target is selected, and it sends the
        // player's own id along with the selected ids.
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 44, this.guiLeft + 105, this.guiTop + 129, this.guiTop + 143)
                && !this.selectedTargets.isEmpty()) {
            NetworkManager.sendToServer(new RequestRuptureOnTarget(player.method_5628(), this.selectedTargets));
            this.method_25419();
        }

        return super.method_25402(mX, mY, button);
    }

    @Override
    public boolean method_25401(double mX, double mY, double pDeltaX, double pDeltaY) {
        // The wheel over the confirm button changes textStartIndex and never takes it below 0;
        // anywhere else it scrolls the list. For example, a delta of -1 raises it by one, while a
        // delta of 1 at 0 leaves it at 0.
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 44, this.guiLeft + 106, this.guiTop + 129, this.guiTop + 144))
            this.textStartIndex = Math.max(this.textStartIndex + (int) -pDeltaY, 0);
        else
            this.scrolledScrollBar(pDeltaY);
        return super.method_25401(mX, mY, pDeltaX, pDeltaY);
    }

    @Override
    public boolean method_25403(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        // A drag counts as handled whenever the scroll bar handles it.
        return this.draggedScrollBar(pMouseY) || super.method_25403(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    protected void updateFilteredEntities() {
        // Matching is a case-insensitive substring test on the entity's name, so "zom" matches
        // "Zombie". A blank filter shares the targets list itself instead of copying it.
        if (this.nameFilter != null && !this.nameFilter.isEmpty() && !this.nameFilter.isBlank()) {
            this.filtered = new ArrayList<>();
            Predicate<class_1309> predicate = (entity) ->
                    entity.method_5477().getString().toLowerCase().contains(this.nameFilter.toLowerCase());

            this.filtered.addAll(this.targets.stream().filter(predicate).toList());
        } else {
            this.filtered = this.targets;
        }
        this.scrolledScrollBar(0.0);
    }

    /**
     * The scroll bar track sits 122 pixels right of and 45 pixels below the panel corner, level
     * with the first row, and is 79 pixels tall.
     */
    public int getScrollBarX() {
        return this.guiLeft + 122;
    }

    public int getScrollBarY() {
        return this.guiTop + 45;
    }

    public int getScrollBarTotalSpace() {
        return 79;
    }

    public int getScrollBarListSize() {
        return this.filtered.size();
    }

    /**
     * Seven rows are visible at once, and this count also bounds the loops in rendering and click
     * handling.
     */
    public int getScrollBarRenderCount() {
        return 7;
    }

    public int getScrollbarX() {
        return 0;
    }

    public int getScrollbarY() {
        return 0;
    }

    public int getScrollbarTotalSpace() {
        return 0;
    }

    public int getScrollbarListSize() {
        return 0;
    }

    public int getScrollbarRenderCount() {
        return 0;
    }

    public float getScrollOffset() {
        return this.scrollOffset;
    }

    public void setScrollOffset(float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public boolean isScrolling() {
        return this.scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public int getListStartIndex() {
        return this.listStartIndex;
    }

    public void setListStartIndex(int listStartIndex) {
        this.listStartIndex = listStartIndex;
    }
}
