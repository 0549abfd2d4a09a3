/*
 * A client screen lets the player pick up to three of a target's six body parts and then confirm,
 * which sends a RequestButcheringEffects packet to the server. The constructor resolves the target
 * from an entity id, and method_25426 closes the screen if that failed. method_25420 draws the
 * panel, the part overlays from renderButtons, the confirm-button highlight and the target model.
 * method_25402 maps a click to a part index through getClickedPart and flips it through
 * togglePart, which also keeps the selection count. The part rectangles in renderButtons and
 * getClickedPart use the same offsets and must be changed together.
 */
package io.github.Talvovo.mysticism.client.screen;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.network.c2s.RequestButcheringEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.client.RenderHelper;
import io.github.manasmods.tensura.util.client.ScreenHelper;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public class ButcheringScreen extends SimpleScreen {
    /**
     * One texture holds both the panel and the overlay sprites; every region drawn from it assumes
     * a 256 by 256 sheet, with the sprites starting at row 152.
     */
    private final class_2960 BACKGROUND = class_2960.method_60655("mysticism", "textures/gui/butchering.png");
    protected static final UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;

    /**
     * Number of selection flags that are true, changed only in togglePart; it caps selection at 3
     * and must be above 0 before the confirm button sends anything.
     */
    protected int totalSelected;
    protected boolean selectedHead;
    protected boolean selectedTorso;
    protected boolean selectedLeftArm;
    protected boolean selectedRightArm;
    protected boolean selectedLeftLeg;
    protected boolean selectedRightLeg;
    protected ManasSkill skill;
    /**
     * Hover tooltips; both arms share ARM and both legs share LEG, so left and right cannot be
     * told apart by tooltip.
     */
    protected final class_2561 HEAD = class_2561.method_43471("mysticism.skill.butcher.butchering_screen.head").method_27692(class_124.field_1079);
    protected final class_2561 TORSO = class_2561.method_43471("mysticism.skill.butcher.butchering_screen.torso").method_27692(class_124.field_1079);
    protected final class_2561 ARM = class_2561.method_43471("mysticism.skill.butcher.butchering_screen.arm").method_27692(class_124.field_1079);
    protected final class_2561 LEG = class_2561.method_43471("mysticism.skill.butcher.butchering_screen.leg").method_27692(class_124.field_1079);
    protected class_1309 target;

    public ButcheringScreen(class_2561 title, int targetID) {
        super(title, 150, 150);
        // The target is looked up by id in the client level. Anything that is not a LivingEntity
        // closes the screen as soon as it opens.
        class_1297 entity = this.player.method_37908().method_8469(targetID);
        if (entity instanceof class_1309 livingEntity) {
            this.target = livingEntity;
        }
    }

    @Override
    protected void method_25426() {
        // Closes without layout when the target lookup failed during construction.
        if (this.target == null) {
            this.method_25419();
            return;
        }
        super.method_25426();

    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    public void renderTooltip(class_332 graphics, int mX, int mY) {
        super.renderTooltip(graphics, mX, mY);
    }

    /**
     * Draws a sprite only when the part is hovered or selected, so an unselected part that is not
     * hovered shows the bare panel; the caller picks offsetX by selection state, so one rectangle
     * shows one of two sprites.
     */
    private void renderPart(class_332 graphics, class_2561 tooltip, int posX, int posY, int width, int height, int offsetX, int offsetY, int mX, int mY, boolean isSelected) {
        boolean isHovered = RenderHelper.mouseOver(mX, mY, posX, posX + width, posY, posY + height);
        if (isHovered || isSelected) {
            // Only hovering sets the tooltip; a selected part the mouse is not over draws its
            // sprite with no tooltip.
            if (isHovered) this.method_47415(tooltip);
            graphics.method_25290(BACKGROUND, posX, posY, offsetX,offsetY,width,height, 256, 256);
        }
    }

    public void method_25420(class_332 graphics, int mX, int mY, float partialTick) {
        graphics.method_25302(BACKGROUND, this.guiLeft, this.guiTop, 0, 0, this.imageWidth, this.imageHeight);
        RenderHelper.drawCenteredText(graphics, field_22793, class_2561.method_43471("mysticism.skill.mode.butcher.血淋林的爱"), guiLeft + 76, guiTop + 6, 0xFF0000, false);
        this.renderButtons(graphics, mX, mY);
        RenderHelper.drawCenteredText(graphics, this.field_22793, class_2561.method_43471("mysticism.skill.butcher.butchering_screen.butcher"), this.guiLeft + 76, this.guiTop + 127, 0xFF5555, false);
        // A value above 1 is inverted so large targets still fit the preview box, e.g. 2 gives 0.5
        // and a render size of 30 * 0.5 = 15; values of 1 or less keep the full size of 30.
        float sizeMultiplier = this.target.method_55693();
        sizeMultiplier = (sizeMultiplier > 1) ? (1f / sizeMultiplier) : 1;
        RenderHelper.renderEntityInInventoryFollowsMouse(graphics, guiLeft + 4, guiTop + 20, guiLeft + 64, guiTop + 110, 30f * sizeMultiplier, mX, mY, false,  target);
    }

    protected void renderButtons(class_332 guiGraphics, int mX, int mY) {
        // Each part's selected sprite sits 38 pixels left of its unselected one on the sheet, e.g.
        // head 57 against 95 and legs 86 against 124.
        int headOffsetX = this.selectedHead ? 57 : 95, torsoOffsetX = this.selectedTorso ? 57 : 95;
        int leftArmOffsetX = this.selectedLeftArm ? 76 : 114, rightArmOffsetX = this.selectedRightArm ? 76 : 114;
        int leftLegOffsetX = this.selectedLeftLeg ? 86 : 124, rightLegOffsetX = this.selectedRightLeg ? 86 : 124;
        this.renderPart(guiGraphics, this.HEAD, guiLeft + 107, guiTop + 31, 18, 18, headOffsetX, 152, mX, mY, this.selectedHead);
        this.renderPart(guiGraphics, this.TORSO, guiLeft + 107, guiTop + 50, 18, 26, torsoOffsetX, 171, mX, mY, this.selectedTorso);
        this.renderPart(guiGraphics, this.ARM, guiLeft + 97, guiTop + 50, 9, 26, leftArmOffsetX, 152, mX, mY, this.selectedLeftArm);
        this.renderPart(guiGraphics, this.ARM, guiLeft + 126, guiTop + 50, 9, 26, rightArmOffsetX, 152, mX, mY, this.selectedRightArm);
        this.renderPart(guiGraphics, this.LEG, guiLeft + 107, guiTop + 77, 8, 23, leftLegOffsetX, 152, mX, mY, this.selectedLeftLeg);
        this.renderPart(guiGraphics, this.LEG, guiLeft + 117, guiTop + 77, 8, 23, rightLegOffsetX, 152, mX, mY, this.selectedRightLeg);

        // The confirm button is highlighted only on hover; these bounds must match the click test
        // in method_25402.
        if (RenderHelper.mouseOver(mX, mY, guiLeft + 47, guiLeft + 102, guiTop + 123, guiTop + 138)) {
            guiGraphics.method_25290(BACKGROUND, guiLeft + 47, guiTop + 123, 0, 152, 56, 15, 256, 256);
        }
    }

    @Override
    public boolean method_25402(double mX, double mY, int button) {
        // Part hits are tested before the confirm button, and a hit on a part consumes the click
        // even when togglePart refuses it.
        int clickedPart = this.getClickedPart(mX, mY);
        if (clickedPart != -1) {
            switch (clickedPart) {
                // The current flag is passed so togglePart knows whether this click adds or
                // removes a part.
                case 0 -> this.togglePart(clickedPart, this.selectedHead);
                case 1 -> this.togglePart(clickedPart, this.selectedTorso);
                case 2 -> this.togglePart(clickedPart, this.selectedLeftArm);
                case 3 -> this.togglePart(clickedPart, this.selectedRightArm);
                case 4 -> this.togglePart(clickedPart, this.selectedLeftLeg);
                case 5 -> this.togglePart(clickedPart, this.selectedRightLeg);
            }
            return true;
        }
        if (RenderHelper.mouseOver(mX, mY, guiLeft + 47, guiLeft + 102, guiTop + 123, guiTop + 138)) {

            // With nothing selected the screen stays open and the player gets a fail sound and
            // chat message instead of a packet.
            if (this.totalSelected > 0) {
                // The packet carries the player's id, all six flags and the target's id, in the
                // order the six parts are indexed.
                NetworkManager.sendToServer(new RequestButcheringEffects(this.player.method_5628(), this.selectedHead, this.selectedTorso, this.selectedLeftArm, this.selectedRightArm, this.selectedLeftLeg, this.selectedRightLeg, this.target.method_5628()));
                this.method_25419();

            } else {
                this.player.method_5783(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), 1, 1);
                this.player.method_7353(class_2561.method_43471("mysticism.skill.butcher.butchering_screen.no_parts_selected").method_27692(class_124.field_1061), false);
            }
            return true;
        } else return super.method_25402(mX, mY, button);
    }

    protected void togglePart(int part, boolean isSelected) {
        // The cap only blocks adding: with three parts selected, a click on a fourth is refused,
        // while a click on a selected part drops the count to 2.
        if (this.totalSelected >= 3 && !isSelected) {
            this.player.method_5783(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), 1, 1);
            this.player.method_7353(class_2561.method_43471("mysticism.skill.butcher.butchering_screen.selected_too_many").method_27692(class_124.field_1061), false);
        } else {
            // The count changes before the flag flips, so both updates must stay in this branch
            // together to keep the count equal to the number of true flags.
            if (isSelected)
                this.totalSelected--;
            else
                this.totalSelected++;
            ScreenHelper.clicked();
            switch (part) {
                case 0 -> this.selectedHead = !this.selectedHead;
                case 1 -> this.selectedTorso = !this.selectedTorso;
                case 2 -> this.selectedLeftArm = !this.selectedLeftArm;
                case 3 -> this.selectedRightArm = !this.selectedRightArm;
                case 4 -> this.selectedLeftLeg = !this.selectedLeftLeg;
                case 5 -> this.selectedRightLeg = !this.selectedRightLeg;
            }
        }
    }

    /**
     * Indices 0 to 5 here are the same indices used by both switches above; the rectangles match
     * the ones drawn in renderButtons and are tested in index order, so the first match wins.
     */
    protected int getClickedPart(double mX, double mY) {
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 107, this.guiLeft + 125, this.guiTop + 31, this.guiTop + 49)) {
            return 0;
        }
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 107, this.guiLeft + 125, this.guiTop + 50, this.guiTop + 76)) {
            return 1;
        }
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 97, this.guiLeft + 106, this.guiTop + 50, this.guiTop + 76)) {
            return 2;
        }
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 126, this.guiLeft + 135, this.guiTop + 50, this.guiTop + 76)) {
            return 3;
        }
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 107, this.guiLeft + 115, this.guiTop + 77, this.guiTop + 100)) {
            return 4;
        }
        if (RenderHelper.mouseOver(mX, mY, this.guiLeft + 117, this.guiLeft + 125, this.guiTop + 77, this.guiTop + 100)) {
            // Returns -1 when the point lies outside all six parts, which sends the click on to
            // the confirm-button test.
            return 5;
        } else return -1;
    }
}
