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

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Lists living entities from the given ids. Clicking a row toggles it, and the confirm button
 * sends the chosen ids to the server.
 */
public class RupturingScreen extends SimpleScreen implements IScrollBar {
    private final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath(
            "mysticism", "textures/gui/rupturing.png");
    protected final static UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    protected ManasSkill skill;
    /**
     * targets holds the resolved entities. selectedTargets holds entity ids in click order, and
     * toggling keeps it free of duplicates.
     */
    protected List<LivingEntity> targets = new ArrayList<>();
    protected List<Integer> selectedTargets = new ArrayList<>();
    private float scrollOffset;
    protected boolean scrolling;
    private int listStartIndex;
    /**
     * When the filter is blank, this is the same list object as targets, not a copy.
     */
    private List<LivingEntity> filtered = new ArrayList<>();
    private int textStartIndex;
    private EditBox searchField;
    private String nameFilter = "";

    public RupturingScreen(Component pTitle, List<Integer> targetIds) {
        super(pTitle, 150, 150);
        // Ids that do not resolve in the client level, or resolve to non-living entities, are
        // dropped.
        for (Integer integer : targetIds) {
            int target = integer;
            Entity entity = this.player.level().getEntity(target);
            if (entity instanceof LivingEntity living)
                this.targets.add(living);
        }
        // If no target remains, a red message is shown and the screen closes at once.
        if (this.targets.isEmpty()) {
            this.player.displayClientMessage(Component.translatable("mysticism.skill.mode.butcher.rupture.no_targets").withStyle(ChatFormatting.RED), false);
            this.onClose();
        }
    }

    @Override
    protected void init() {
        super.init();
        // Scroll state is reset on every init, including resizes. The search text survives through
        // nameFilter.
        this.scrollOffset = 0.0F;
        this.listStartIndex = 0;
        this.searchField = new EditBox(this.font, this.guiLeft + 20, this.guiTop + 30, 105, 9, Component.empty());
        this.searchField.setBordered(false);
        // Any change to the search text sends the list back to the top before refiltering. This
        // keeps listStartIndex inside a shorter result.
        this.searchField.setResponder((s) -> {
            this.nameFilter = s;
            this.setScrollOffset(0.0F);
            this.setListStartIndex(0);
            this.updateFilteredEntities();
        });
        this.addRenderableWidget(this.searchField);
        if (this.nameFilter == null) {
            this.nameFilter = "";
        } else {
            // setValue fires the responder registered above, so filtered is first filled here. The
            // responder must be set before this call.
            this.searchField.setValue(this.nameFilter);
        }
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mX, int mY, float partialTick) {
        graphics.blit(BACKGROUND, this.guiLeft, this.guiTop, 0, 0, imageWidth, imageHeight);
        RenderHelper.drawCenteredText(graphics, this.font, Component.translatable("mysticism.skill.mode.butcher.rupture"), this.guiLeft + 75, this.guiTop + 10, 16711680, false);

        // Scroll Bar Logic
        List<LivingEntity> filteredEntities = filtered;

        // At most 7 rows are drawn, starting at listStartIndex. For example, start 3 with 8
        // matches shows indices 3 to 7.
        int lastVisibleElementIndex = Math.min(this.getListStartIndex() + this.getScrollBarRenderCount(), filteredEntities.size());

        this.renderButtons(graphics, mX, mY, lastVisibleElementIndex, filteredEntities);
        this.renderScrollBar(graphics, mX, mY);
    }

    private void renderButtons(GuiGraphics graphics, int mX, int mY, int pLastVisibleElementIndex, List<LivingEntity> list) {
        for (int i = this.getListStartIndex(); i < pLastVisibleElementIndex && i < list.size(); ++i) {
            int x = this.guiLeft + 19;
            // Rows are 13 px tall, starting 45 px below the panel top. Row 0 is at +45 and row 6
            // at +123.
            int y = this.guiTop + 45 + (i - this.getListStartIndex()) * 13;
            // v=152 is the normal row sprite and v=166 the hovered one.
            int offset = 152;
            boolean hovering = mX >= x && mY >= y && mX < x + 96 && mY < y + 13;

            if (hovering) {
                offset = 166;
            }
            graphics.blit(BACKGROUND, x, y, 0.0F, offset, 96, 13, 256, 256);
            LivingEntity livingEntity = list.get(i);
            MutableComponent name = livingEntity.getDisplayName().copy();

            // Names are clipped to 88 px of the 96 px row, with the full name shown as a tooltip.
            RenderHelper.drawShortenedTextWithTooltip(graphics, this.font, name, Component.empty(), x, y, 3, 3, 88, 13, mX, mY, 0xFF5555, true, this);
        }

        // Confirm button area: x 44 to 105, y 129 to 143, relative to the panel. It is highlighted
        // on hover.
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 44, this.guiLeft + 105, this.guiTop + 129, this.guiTop + 143)) {
            graphics.blit(BACKGROUND, this.guiLeft + 44, this.guiTop + 129, 97, 152, 62, 15, 256, 256);
        }
    }

    @Override
    public boolean mouseClicked(double mX, double mY, int button) {
        // The scroll bar gets the click before anything else.
        if (this.clickedScrollBar(mX, mY)) return true;

        // Clicking anywhere except the search field drops its focus, so typed keys stop going
        // there.
        if (!this.searchField.isHovered())
            this.searchField.setFocused(false);

        List<LivingEntity> targets = filtered;
        int lastDisplayedIndex = Math.min(this.getListStartIndex() + this.getScrollBarRenderCount(), targets.size());

        for (int i = this.getListStartIndex(); i < lastDisplayedIndex; ++i) {
            int pX = this.guiLeft + 19;
            int pY = this.guiTop + 45 + (i - this.getListStartIndex()) * 13;

            if (targets.size() <= i) break;

            // This hit test must match the row layout in renderButtons. Selecting and deselecting
            // play different sounds.
            if (mX >= pX && mY >= pY && mX < pX + 96 && mY < pY + 13) {
                int id = targets.get(i).getId();
                if (!this.selectedTargets.contains(id)) {
                    Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
                    this.selectedTargets.add(id);
                } else {
                    Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(TensuraSoundEvents.BUFF_DEACTIVATE, 1.0F));
                    // Integer.valueOf selects remove(Object), which removes the id itself. A plain
                    // int would remove by position.
                    this.selectedTargets.remove(Integer.valueOf(id));
                }
                this.textStartIndex = 0;
                return true;
            }
        }

        // Confirm sends the player id and the selected ids, then closes. With nothing selected,
        // the click falls through to super.
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 44, this.guiLeft + 105, this.guiTop + 129, this.guiTop + 143)
                && !this.selectedTargets.isEmpty()) {
            NetworkManager.sendToServer(new RequestRuptureOnTarget(player.getId(), this.selectedTargets));
            this.onClose();
        }

        return super.mouseClicked(mX, mY, button);
    }

    @Override
    public boolean mouseScrolled(double mX, double mY, double pDeltaX, double pDeltaY) {
        // Scrolling over the confirm area moves textStartIndex, clamped at 0, instead of the list.
        // A positive deltaY lowers it.
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 44, this.guiLeft + 106, this.guiTop + 129, this.guiTop + 144))
            this.textStartIndex = Math.max(this.textStartIndex + (int) -pDeltaY, 0);
        else
            this.scrolledScrollBar(pDeltaY);
        return super.mouseScrolled(mX, mY, pDeltaX, pDeltaY);
    }

    @Override
    public boolean mouseDragged(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        return this.draggedScrollBar(pMouseY) || super.mouseDragged(pMouseX, pMouseY, pButton, pDragX, pDragY);
    }

    protected void updateFilteredEntities() {
        // A blank or whitespace-only filter shows all targets. Matching is a case-insensitive
        // substring test on the entity's plain name.
        if (this.nameFilter != null && !this.nameFilter.isEmpty() && !this.nameFilter.isBlank()) {
            this.filtered = new ArrayList<>();
            Predicate<LivingEntity> predicate = (entity) ->
                    entity.getName().getString().toLowerCase().contains(this.nameFilter.toLowerCase());

            this.filtered.addAll(this.targets.stream().filter(predicate).toList());
        } else {
            this.filtered = this.targets;
        }
        this.scrolledScrollBar(0.0);
    }

    public int getScrollBarX() {
        return this.guiLeft + 122;
    }

    public int getScrollBarY() {
        return this.guiTop + 45;
    }

    public int getScrollBarTotalSpace() {
        // The track runs from the first row (panel top + 45) and is 79 px long. 7 rows are visible
        // at a time.
        return 79;
    }

    public int getScrollBarListSize() {
        return this.filtered.size();
    }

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
