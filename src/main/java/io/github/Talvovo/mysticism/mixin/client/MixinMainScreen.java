/*
 * Adds an element row to the race stats panel of MainScreen. After renderRaceStats finishes, it
 * checks that the player has a race, an element storage and a non-null element. If so, it draws a
 * localized label in white and the element's name in the element's own colour on the same row,
 * each with an empty tooltip.
 */
package io.github.Talvovo.mysticism.mixin.client;

import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.client.screen.templates.SimpleScreen;
import io.github.manasmods.tensura.util.client.RenderHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MainScreen.class)
public class MixinMainScreen extends SimpleScreen {
    /**
     * Needed so the mixin can extend SimpleScreen, whose fields player, guiLeft, guiTop and
     * field_22793 the injected method reads from the target screen.
     */
    protected MixinMainScreen(class_2561 title, int imageWidth, int imageHeight) {
        super(title, imageWidth, imageHeight);
    }

    @Inject(method = "renderRaceStats(Lnet/minecraft/class_332;II)V", at = @At("TAIL"), cancellable = true)
    private void myst$elementStat(class_332 graphics, int mX, int mY, CallbackInfo ci) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(player).getRace();
        if (!optional.isEmpty()) {
            IElement elementStorage = MysticismStorages.getElementFrom(player);
            if (elementStorage != null) {
                String elementText = class_2561.method_43471("mysticism.menu.element").getString();
                Element element = elementStorage.getElement();
                if( element != null){
                    String elementName = element.getName().getString();
                    // The label and the name share the row guiTop + 120 and start 45 pixels apart.
                    // With guiLeft 100, the label starts at x 195 and the name at x 240.
                    RenderHelper.drawTextWithTooltip(graphics, this.field_22793, elementText, guiLeft + 95, guiTop + 120, Color.WHITE.getRGB(), mX, mY, class_2561.method_43473(), this);
                    RenderHelper.drawTextWithTooltip(graphics, this.field_22793, elementName, guiLeft + 140, guiTop + 120, element.getColor(), mX, mY, class_2561.method_43473(), this);
                }
            }
        }
    }
}
