package io.github.Talvovo.mysticism.client.screen;

import io.github.Talvovo.mysticism.menu.ProjectileEjectionMenu;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ProjectileEjectionScreen extends AbstractContainerScreen<ProjectileEjectionMenu<?>> {
    private final static ResourceLocation BG = ResourceLocation.fromNamespaceAndPath(
            "mysticism", "textures/gui/kamui_ejection.png");
    /**
     * Slot overlay positions relative to the panel's top-left corner. There are three in one row
     * when the skill is not mastered.
     */
    private static final int[][] COORDS_3 = {
            {44, 81},
            {79, 81},
            {114, 81},
    };
    /**
     * Five in an X pattern when mastered. The middle entry has the same position as the centre of
     * COORDS_3.
     */
    private static final int[][] COORDS_5 = {
            {44, 46},
            {114, 46},
            {79, 81},
            {44, 116},
            {114, 116},
    };
    private static final int slotWidth = 18;
    private static final int slotHeight = 18;

    public ProjectileEjectionScreen(ProjectileEjectionMenu pMenu, Inventory pPlayerInventory) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.imageWidth = 175;
        this.imageHeight = 249;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(BG, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight);
        //Render slots
        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(this.getMenu().getPlayer()).getSkill(UniqueMysticismSkills.PHASER.get());
        if (opt.isPresent()) {
            int[][] coords;
            if (opt.get().isMastered(this.getMenu().getPlayer()))
                coords = COORDS_5;
            else
                coords = COORDS_3;

            for (int[] c : coords) {
                int x = leftPos + c[0];
                int y = topPos + c[1];
                // The overlay sprite is taken from u=177, just right of the 175-wide panel area in
                // the texture.
                guiGraphics.blit(BG, x, y, 177, 0, slotWidth, slotHeight);
            }
        }
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The title is centred 82 px right of the standard title x rather than on imageWidth.
        guiGraphics.drawCenteredString(this.font, this.title, titleLabelX + 82, titleLabelY, 0xAAAAAA);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.renderTooltip(guiGraphics, pMouseX, pMouseY);
    }
}
