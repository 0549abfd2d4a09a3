/*
 * Draws the projectile ejection container, with slot frames that depend on whether the player has
 * the PHASER skill and has mastered it. The skill is looked up again on every background draw, so
 * a change in mastery shows on the next frame. Labels and tooltips then follow the usual container
 * pass.
 */
package io.github.Talvovo.mysticism.client.screen;

import io.github.Talvovo.mysticism.menu.ProjectileEjectionMenu;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class ProjectileEjectionScreen extends class_465<ProjectileEjectionMenu<?>> {
    private final static class_2960 BG = class_2960.method_60655(
            "mysticism", "textures/gui/kamui_ejection.png");
    /**
     * Three frames sit in one row at y 81. The five-frame layout keeps the centre frame and adds
     * four corners, each 35 pixels away from it on both axes.
     */
    private static final int[][] COORDS_3 = {
            {44, 81},
            {79, 81},
            {114, 81},
    };
    private static final int[][] COORDS_5 = {
            {44, 46},
            {114, 46},
            {79, 81},
            {44, 116},
            {114, 116},
    };
    private static final int slotWidth = 18;
    private static final int slotHeight = 18;

    public ProjectileEjectionScreen(ProjectileEjectionMenu pMenu, class_1661 pPlayerInventory) {
        super(pMenu, pPlayerInventory, pMenu.getSkill().getName());
        this.field_2792 = 175;
        this.field_2779 = 249;
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.method_25302(BG, this.field_2776, this.field_2800, 0, 0, field_2792, field_2779);
        //Render slots
        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(this.method_17577().getPlayer()).getSkill(UniqueMysticismSkills.PHASER.get());
        // Without the skill no frames are drawn, and only the bare background is shown.
        if (opt.isPresent()) {
            int[][] coords;
            if (opt.get().isMastered(this.method_17577().getPlayer()))
                coords = COORDS_5;
            else
                coords = COORDS_3;

            for (int[] c : coords) {
                int x = field_2776 + c[0];
                int y = field_2800 + c[1];
                // Every frame uses the same 18 by 18 piece at u 177, which is just right of the
                // 175-pixel-wide background.
                guiGraphics.method_25302(BG, x, y, 177, 0, slotWidth, slotHeight);
            }
        }
    }

    @Override
    protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
        // The title is centred 82 pixels to the right of its x origin rather than on the image
        // width.
        guiGraphics.method_27534(this.field_22793, this.field_22785, field_25267 + 82, field_25268, 0xAAAAAA);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_25394(guiGraphics, pMouseX, pMouseY, pPartialTick);
        this.method_2380(guiGraphics, pMouseX, pMouseY);
    }
}
