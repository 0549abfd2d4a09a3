package io.github.Talvovo.mysticism.effect.debuff;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class EternalPermafrostEffect extends TensuraMobEffect {
    public static final class_2960 ETERNAL_PERMAFROST = class_2960.method_60655("mysticism", "eternal_permafrost");

    public EternalPermafrostEffect() {
        super(class_4081.field_18272, new Color(120,220,255).getRGB());
        // This -0.15 is replaced in method_5555 by an amount that scales with the amplifier.
        this.method_5566(class_5134.field_23719, ETERNAL_PERMAFROST, -0.15, class_1322.class_1323.field_6331);
    }

    @Override
    public void method_5555(class_5131 attributeMap, int amplifier) {
        class_1324 slowInstance = attributeMap.method_45329(class_5134.field_23719);
        if (slowInstance == null) return;

        // The old modifier is removed first so that the re-add under the same id does not collide.
        slowInstance.method_6200(ETERNAL_PERMAFROST);

        // Amplifier 0 gives -0.30 and amplifier 2 gives -0.60. Amplifier 5 would give -1.05, which
        // is clamped to -0.95, so the slow never reaches -1.
        double slowAmount = -0.30D - 0.15D * amplifier;
        slowAmount = Math.max(slowAmount, -0.95D);

        slowInstance.method_61163(new class_1322(ETERNAL_PERMAFROST, slowAmount, class_1322.class_1323.field_6331));
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // The decay step in method_5572 runs only when the remaining duration is a multiple of 40.
        return duration % 40 == 0;
    }

    @Override
    public boolean method_5572(class_1309 livingEntity, int amplifier) {
        class_1293 effectInstance = livingEntity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST));
        if (effectInstance == null) return true;

        // Re-apply the effect one amplifier level lower
        int amp = effectInstance.method_5578();
        // The amplifier is read before replacement. effectInstance still holds the old duration for
        // the re-add. The replacement is stored under the same key, so the effect map is not
        // structurally changed while the entity iterates it.
        // At amplifier 0 the effect is left with one tick, so it expires and is not re-added.
        if (amp > 0) {
            livingEntity.method_6088().put(effectInstance.method_5579(), new class_1293(effectInstance.method_5579(), effectInstance.method_5584() - 1, amp - 1));
            this.method_5555(livingEntity.method_6127(), amp - 1);
        } else {
            livingEntity.method_6088().put(effectInstance.method_5579(), new class_1293(effectInstance.method_5579(), 1, 0));
        }

        return true;
    }
}
