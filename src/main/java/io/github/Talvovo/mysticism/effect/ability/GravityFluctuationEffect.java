/*
 * Makes an entity bob up and down on a sine wave. Each server tick a vertical kick is computed
 * from world time and the entity's id, blended into the current vertical speed and clamped. The
 * amplifier raises both the strength and the frequency. Entities riding something are skipped.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4081;

public class GravityFluctuationEffect extends TensuraMobEffect {
    public GravityFluctuationEffect(){
        super(class_4081.field_18272, new Color(150, 30, 255, 255).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_37908().method_8608()) return true;

        if (entity.method_5765()) return true;

        // At amplifier 0 the kick is 0.04 over a 40-tick period. At amplifier 4 it is 0.2 over 40
        // / 2 = 20 ticks.
        final double amplitude = 0.04D * (1 + amplifier);
        final double periodTicks = 40.0D / (1.0D + amplifier * 0.25D);
        final double omega = 2.0D * Math.PI / periodTicks;
        long time = entity.method_37908().method_8510();
        // Offsetting by id × 7 puts nearby entities out of step instead of bobbing in unison.
        double phase = time + entity.method_5628() * 7L;
        double yKick = amplitude * Math.sin(phase * omega);
        class_243 delta = entity.method_18798();
        // Downward kicks on the ground shrink to 15%, so a grounded entity isn't pressed into the
        // floor while upward kicks still lift it.
        if (entity.method_24828() && yKick < 0) yKick *= 0.15D;
        // Keeping 90% of the old vertical speed smooths the motion. The clamp holds it between
        // -0.4 and 0.4, whatever the amplifier.
        double newY = class_3532.method_15350(delta.field_1351 * 0.9D + yKick, -0.4D, 0.4D);
        entity.method_18800(delta.field_1352, newY, delta.field_1350);
        entity.method_38785();
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
