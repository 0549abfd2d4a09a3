/*
 * A harmful effect that deals ruptured-veins damage once per second as a percentage of the
 * victim's maximum health, growing with the amplifier.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class RupturingEffect extends TensuraMobEffect {
    public RupturingEffect() {
        super(class_4081.field_18272, new Color(255,20,0,255).getRGB());
    }

    /**
     * The damage fires only on ticks where the remaining duration divides by 20, which is about
     * once per second.
     */
    public boolean method_5552(int pDuration, int pAmplifier) {
        return pDuration % 20 == 0;
    }

    public boolean method_5572(class_1309 livingEntity, int amplifier) {
        class_1282 source = TensuraDamageTypes.getDamageSource(livingEntity.method_37908(), MysticismDamageTypes.RUPTURED_VEINS);
        livingEntity.method_5643(source, getDamagePercentageFromAmplifier(amplifier) * livingEntity.method_6063());
        return true;
    }
    /**
     * Five percent per level: amplifier 0 gives 0.05 and amplifier 2 gives 0.15. At amplifier 2, a
     * 20-health target loses 3 each second.
     */
    private float getDamagePercentageFromAmplifier(int amplifier) {
        return (amplifier + 1) * 0.05F;
    }




}
