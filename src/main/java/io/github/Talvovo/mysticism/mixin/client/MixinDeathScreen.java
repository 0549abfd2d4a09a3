/*
 * Gives players with lives left on UniqueMysticismSkills.SCHRODINGER a respawn button in place of
 * the hardcore exit button. This runs after the screen's method_25426 finishes, and only when
 * field_18974 is set and a local player exists. The first button in field_33809 is removed and
 * replaced by one at the same position and size, whose press sends a class_2799 request to the
 * server.
 */
package io.github.Talvovo.mysticism.mixin.client;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2799;
import net.minecraft.class_310;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_418.class)
public abstract class MixinDeathScreen {

    @Shadow @Final private boolean field_18974;
    @Shadow @Final private List<class_4185> field_33809;

    @Inject(method = "method_25426()V", at = @At("TAIL"))
    private void myst$overrideHardcoreRespawn(CallbackInfo ci) {
        if (!this.field_18974) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        if (!mysticism$canReviveClient(mc.field_1724)) return;

        // The list is checked first because get(0) on an empty list would throw.
        if (this.field_33809.isEmpty()) return;

        class_4185 original = this.field_33809.get(0);

        class_418 screen = (class_418) (Object) this;

        // Swap the hardcore exit button for a respawn button in the same spot
        screen.method_37066(original);

        class_4185 respawn = class_4185.method_46430(
                class_2561.method_43471("deathScreen.respawn"),
                btn -> {
                    mc.field_1724.field_3944.method_52787(
                            new class_2799(class_2799.class_2800.field_12774)
                    );
                    btn.field_22763 = false;
                }
        ).method_46434(
                original.method_46426(),
                original.method_46427(),
                original.method_25368(),
                original.method_25364()
        ).method_46431();

        screen.method_37063(respawn);
        // Writing the new button back into index 0 keeps field_33809 pointing at the widget that
        // is actually on screen, not the removed one.
        this.field_33809.set(0, respawn);
    }

    @Unique
    private static boolean mysticism$canReviveClient(class_746 player) {
        ManasSkillInstance skill = SkillUtils.getSkillOrNull(player, UniqueMysticismSkills.SCHRODINGER.get());
        return skill != null && skill.getOrCreateTag().method_10550("Lives") > 0;
    }
}
